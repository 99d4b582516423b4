/*
 * Holds the quick-login settings screen state in one LiveData of BiometricUiState, which postState
 * rebuilds whole on every change. A switch click only posts a state whose requiredAction tells the
 * screen what to do next. The work itself runs in resetQuickLogin and userPassedBiometricCheck,
 * which keep their coroutine in job so that clicks are ignored while it runs. The switch shows as
 * on only after the server confirms a registration. Its first value comes from the stored quick
 * login when the view model is created.
 */
package com.telretra.super6.ui

import android.view.View
import androidx.annotation.StringRes
import androidx.biometric.BiometricManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telretra.super6.R
import com.telretra.super6.authentication.BiometricsOSRequirementVerifier
import com.telretra.super6.authentication.cactus.SSOQuickLogin
import com.telretra.super6.authentication.cactus.SSOTokenLocalDataStore
import com.telretra.super6.ui.BiometricUiState.RequiredAction
import com.telretra.super6.utility.S6Logger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Drives the quick-login switch: turning it on asks for biometric enrolment or a biometric check and
 * then registers a quick login with the stored SSO product token; turning it off removes the quick
 * login and revokes it on the server.
 */
@HiltViewModel
class BiometricSettingsViewModel @Inject constructor(
    private val biometricsOSRequirementVerifier: BiometricsOSRequirementVerifier,
    private val ssoQuickLogin: SSOQuickLogin,
    private val ssoTokenLocalDataStore: SSOTokenLocalDataStore
) : ViewModel() {

    companion object {
        private val LOG_TAG: String = BiometricSettingsViewModel::class.java.name
    }

    /**
     * Read once at construction; after that, only postState changes the switch value.
     */
    private val internalBiometricUiState = MutableLiveData(
        BiometricUiState(switchIsOn = ssoQuickLogin.hasStoredQuickLoginRegisteredOnRemote())
    )

    /**
     * The registration or removal that is running, if any.
     */
    private var job: Job? = null

    /**
     * Exposed read-only, so only this class can change the state.
     */
    val biometricUiState: LiveData<BiometricUiState>
        get() = internalBiometricUiState

    fun handleSwitchOnClick(isOn: Boolean) {
        // isActive turns false once the job completes or is cancelled, so a finished job no longer
        // blocks clicks.
        if (job?.isActive == true) {
            // Work is running: post the current state again so the switch goes back to it.
            internalBiometricUiState.value = internalBiometricUiState.value
            return
        }
        when {
            // Turning off shows progress at once and asks the screen to remove the quick login;
            // the switch is already shown as off.
            !isOn -> postState(
                switchIsOn = false,
                progressVisibility = View.VISIBLE,
                requiredAction = RequiredAction.REMOVE_QUICK_LOGIN
            )

            // Biometrics are usable, so the user must pass a check first; the switch stays off
            // (the postState default) until registration succeeds.
            biometricsOSRequirementVerifier.isRequirementMet() -> postState(
                requiredAction = RequiredAction.AUTHENTICATE_USER,
                dialogTitleId = R.string.biometric_settings_authenticate_title,
                dialogMessageId = R.string.biometric_settings_authenticate_message
            )

            // Reached only when biometrics are not usable; if none are enrolled, the user is sent
            // to the settings to add one.
            biometricsOSRequirementVerifier.biometricStatus() == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> postState(
                requiredAction = RequiredAction.NAVIGATE_TO_ENABLE_BIOMETRICS_IN_SETTINGS,
                dialogTitleId = R.string.biometric_settings_enrol_title,
                dialogMessageId = R.string.biometric_settings_enrol_message
            )

            // No hardware, or hardware that cannot be used now: settings cannot help.
            else -> postState(
                requiredAction = RequiredAction.SHOW_NOTIFICATION,
                dialogTitleId = R.string.biometric_title_negative_outcome,
                dialogMessageId = R.string.biometric_settings_unavailable_message
            )
        }
    }

    /**
     * Removes the stored quick login at once and revokes it on the server; the revoke is finished
     * even if the screen is closed meanwhile.
     */
    fun resetQuickLogin() {
        postState(switchIsOn = false, progressVisibility = View.VISIBLE)
        // Read before clearing, because the revoke below needs its pinHash and udi.
        val quickLogin = ssoQuickLogin.loadFromDisc()
        ssoQuickLogin.clearFromDisc()
        val productToken = ssoTokenLocalDataStore.loadProductToken()
        job = viewModelScope.launch {
            if (quickLogin != null && productToken != null) {
                // NonCancellable keeps the revoke running even if viewModelScope is cancelled
                // while it is in flight.
                withContext(NonCancellable) {
                    try {
                        // Failures are only logged; the local quick login is already gone either
                        // way.
                        ssoQuickLogin.revokeOnServer(quickLogin.pinHash, quickLogin.udi, productToken)
                    } catch (e: Exception) {
                        S6Logger.w(LOG_TAG, "[auth] could not revoke quick login on the server", throwable = e)
                    }
                }
            }
            // Reached with or without stored credentials; it hides the progress, and the switch
            // ends off.
            postState(switchIsOn = false)
        }
    }

    fun userFailedBiometricCheck() {
        // Only a dialog is shown; because of the postState defaults, the switch stays off and
        // progress is hidden.
        postState(
            requiredAction = RequiredAction.SHOW_NOTIFICATION,
            dialogTitleId = R.string.biometric_title_negative_outcome,
            dialogMessageId = R.string.biometric_settings_authentication_failed_message
        )
    }

    /**
     * Registers a new quick login with the stored product token. A failed registration leaves no
     * quick login stored.
     */
    fun userPassedBiometricCheck() {
        // Registration needs the product token; without it, no job starts and the user is told to
        // sign in.
        val productToken = ssoTokenLocalDataStore.loadProductToken() ?: run {
            postState(
                requiredAction = RequiredAction.SHOW_NOTIFICATION,
                dialogTitleId = R.string.biometric_title_negative_outcome,
                dialogMessageId = R.string.biometric_settings_sign_in_required_message
            )
            return
        }
        // The switch stays off while progress shows; it turns on only after the server confirms.
        postState(switchIsOn = false, progressVisibility = View.VISIBLE)
        job = viewModelScope.launch {
            val quickLogin = ssoQuickLogin.create()
            // Stored before the server call, so it is on disc while registration runs; the failure
            // branch removes it again.
            ssoQuickLogin.saveToDisc(quickLogin)
            val registered = try {
                ssoQuickLogin.registerOnServer(quickLogin.pinHash, quickLogin.udi, productToken)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                S6Logger.w(LOG_TAG, "[auth] could not register quick login on the server", throwable = e)
                // Any other exception is treated the same as the server answering false.
                false
            }
            if (registered) {
                postState(
                    switchIsOn = true,
                    requiredAction = RequiredAction.SHOW_NOTIFICATION,
                    dialogTitleId = R.string.enable_biometrics_result_positive_title,
                    dialogMessageId = R.string.enable_biometrics_result_positive_body
                )
            } else {
                ssoQuickLogin.clearFromDisc()
                postState(
                    requiredAction = RequiredAction.SHOW_NOTIFICATION,
                    dialogTitleId = R.string.enable_biometrics_result_error_title,
                    dialogMessageId = R.string.enable_biometrics_result_error_body
                )
            }
        }
    }

    /**
     * Each call replaces the whole state, and omitted arguments fall back to these defaults. For
     * example, postState(requiredAction = SHOW_NOTIFICATION, dialogTitleId = t, dialogMessageId =
     * m) also sets switchIsOn false and progress GONE.
     */
    private fun postState(
        switchIsOn: Boolean = false,
        progressVisibility: Int = View.GONE,
        requiredAction: RequiredAction = RequiredAction.NONE,
        @StringRes dialogTitleId: Int? = null,
        @StringRes dialogMessageId: Int? = null,
    ) {
        // This sets value directly, so it must run on the main thread; the coroutines here run in
        // viewModelScope, which resumes on the main thread.
        internalBiometricUiState.value =
            BiometricUiState(switchIsOn, progressVisibility, requiredAction, dialogTitleId, dialogMessageId)
    }
}
