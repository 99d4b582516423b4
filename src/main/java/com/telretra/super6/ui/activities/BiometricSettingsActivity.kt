/*
 * Runs a settings screen whose quick-login switch is driven by a view model. Switch taps go to the
 * view model, and each UI state it emits redraws the switch and progress bar and picks one
 * follow-up: a dialog leading to system settings, a dialog leading to a biometric prompt, a notice
 * that cannot be cancelled, or a quick-login reset. The prompt's outcome is reported back to the
 * view model, which emits the next state.
 */
package com.telretra.super6.ui.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.telretra.super6.R
import com.telretra.super6.authentication.BiometricUtils
import com.telretra.super6.databinding.ActivityBiometricSettingsBinding
import com.telretra.super6.ui.BiometricSettingsViewModel
import com.telretra.super6.ui.BiometricUiState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BiometricSettingsActivity : Hilt_BiometricSettingsActivity() {

    /**
     * Injected by Hilt and used only by authenticateUser to show the prompt.
     */
    @Inject
    lateinit var biometricUtils: BiometricUtils
    private lateinit var binding: ActivityBiometricSettingsBinding
    private val viewModel: BiometricSettingsViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBiometricSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        addObservers()
    }

    private fun addObservers() {
        binding.backButton.setOnClickListener {
            finish()
        }

        binding.quickLoginSwitch.setOnClickListener {
            // isChecked already holds the toggled value when the click fires, but the observer
            // below overwrites it with switchIsOn, so the view model decides the final position.
            viewModel.handleSwitchOnClick(binding.quickLoginSwitch.isChecked)
        }

        viewModel.biometricUiState.observe(this) { uiData ->
            binding.apply {
                quickLoginSwitch.isChecked = uiData.switchIsOn
                progressBar.visibility = uiData.progressVisibility
            }
            when (uiData.requiredAction) {
                BiometricUiState.RequiredAction.NAVIGATE_TO_ENABLE_BIOMETRICS_IN_SETTINGS -> {
                    // Both dialog ids are force-unwrapped, so any state carrying this action must
                    // supply them or a NullPointerException is thrown; the same holds for the two
                    // branches below.
                    val titleId = uiData.dialogTitleId!!
                    val messageId = uiData.dialogMessageId!!
                    raiseDialog(titleId, messageId) {
                        navigateToSettings()
                    }
                }

                BiometricUiState.RequiredAction.AUTHENTICATE_USER -> {
                    val titleId = uiData.dialogTitleId!!
                    val messageId = uiData.dialogMessageId!!
                    raiseDialog(titleId, messageId) {
                        authenticateUser()
                    }
                }

                BiometricUiState.RequiredAction.SHOW_NOTIFICATION -> {
                    val titleId = uiData.dialogTitleId!!
                    val messageId = uiData.dialogMessageId!!
                    // With no callback and no Cancel button, OK only dismisses the notice, and a
                    // tap outside or the back key cannot close it.
                    raiseDialog(titleId, messageId, cancelable = false)
                }

                BiometricUiState.RequiredAction.REMOVE_QUICK_LOGIN -> {
                    // No dialog is shown here; the view model performs the reset.
                    viewModel.resetQuickLogin()
                }

                else -> {
                }
            }
        }
    }

    // Opens biometric enrolment (API 30+) or security settings; shows an error dialog if neither can be resolved
    private fun navigateToSettings() {
        val intent = Intent()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            intent.action = Settings.ACTION_BIOMETRIC_ENROLL
        } else {
            intent.action = Settings.ACTION_SECURITY_SETTINGS
        }

        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            raiseDialog(
                R.string.biometric_title_negative_outcome,
                R.string.biometric_could_not_open_settings_message,
            )
        }
    }

    private fun authenticateUser() {
        // Failure and success each go back to the view model, whose next state updates the switch.
        biometricUtils.showCancelableBiometricPrompt(
            activity = this,
            onError = {
                viewModel.userFailedBiometricCheck()
            },
            onSuccess = {
                viewModel.userPassedBiometricCheck()
            }
        )
    }

    private fun raiseDialog(
        titleId: Int,
        messageId: Int,
        cancelable: Boolean = true,
        onPositiveSelection: (() -> Unit)? = null,
    ) {
        val builder = AlertDialog.Builder(this)
            .setCancelable(cancelable)
            .setTitle(titleId)
            .setMessage(messageId)
            .setPositiveButton("OK") { _, _ ->
                onPositiveSelection?.invoke()
            }

        // Cancel is added only for cancelable dialogs; its null listener just dismisses them
        // without a callback.
        if (cancelable) {
            builder.setNegativeButton("Cancel", null)
        }

        builder.create().show()
    }
}
