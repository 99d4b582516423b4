/*
 * Wraps androidx biometric authentication and the AlertDialogs that ask whether to enable it and
 * report the outcome. showBiometricPrompt and showCancelableBiometricPrompt both get a prompt from
 * createBiometricPrompt, which routes its callbacks to caller lambdas, and then call authenticate
 * with PromptInfo from createPromptInfo. The library reports a press of the negative button as
 * ERROR_NEGATIVE_BUTTON, and this code sends it to the manual sign-in lambda instead of the error
 * lambda. The class and its public methods are open, so subclasses can override them.
 */
package com.telretra.super6.authentication

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import android.content.Context
import com.telretra.super6.R
import com.telretra.super6.utility.OpenForTesting

@OpenForTesting
open class BiometricUtils {

    open fun showEnableBiometricPrompt(
        context: Context,
        processPositive: () -> Unit,
        processNegative: () -> Unit
    ) {
        // The dialog is not cancelable, so it closes only through one of its two buttons, and each
        // button runs its own lambda.
        AlertDialog.Builder(context)
            .setCancelable(false)
            .setTitle(R.string.enable_biometrics_prompt_title)
            .setMessage(R.string.enable_biometrics_prompt_body)
            .setPositiveButton(R.string.enable_biometrics_prompt_enable_option) { _, _ ->
                processPositive()
            }
            .setNegativeButton(R.string.enable_biometrics_prompt_deny_option) { _, _ ->
                processNegative()
            }
            .create().show()
    }

    open fun showEnableBiometricResultPrompt(
        context: Context,
        result: EnableBiometricResult
    ) {
        // Title, body and button text all come from resource ids on the result. The single button
        // has an empty handler and only dismisses the dialog.
        AlertDialog.Builder(context)
            .setCancelable(false)
            .setTitle(result.titleId)
            .setMessage(result.bodyId)
            .setPositiveButton(result.buttonId) { _, _ -> }
            .create().show()
    }

    /**
     * negativeText defaults to the app-password label, because pressing that button leads to
     * processManualSignIn. processFailure fires on each rejected biometric, while processError
     * receives every error except the negative button.
     */
    open fun showBiometricPrompt(
        activity: AppCompatActivity,
        negativeText: String = activity.getString(R.string.prompt_info_use_app_password),
        processManualSignIn: () -> Unit,
        processError: (errCode: Int, errString: CharSequence) -> Unit,
        processFailure: () -> Unit,
        processSuccess: (BiometricPrompt.AuthenticationResult) -> Unit
    ) {
        createBiometricPrompt(
            activity,
            processManualSignIn,
            processError,
            processFailure,
            processSuccess
        )
            .authenticate(createPromptInfo(activity, negativeText))
    }

    /**
     * The negative button runs onCancel when it is given. Every other error runs onError with the
     * code and text discarded, and rejected attempts are ignored because processFailure stays
     * null. The prompt is returned to the caller after authentication has started.
     */
    open fun showCancelableBiometricPrompt(
        activity: AppCompatActivity,
        onError: () -> Unit,
        onSuccess: () -> Unit,
        onCancel: (() -> Unit)? = null
    ): BiometricPrompt {
        // processSuccess must be passed by name because processFailure is skipped and takes its
        // null default.
        val biometricPrompt = createBiometricPrompt(
            activity,
            { onCancel?.invoke() },
            { _, _ -> onError() },
            processSuccess = { onSuccess() }
        )
        val negativeText = activity.getString(R.string.biometric_auth_dialog_cancel_title)
        biometricPrompt.authenticate(createPromptInfo(activity, negativeText))
        return biometricPrompt
    }

    private fun createBiometricPrompt(
        activity: AppCompatActivity,
        processManualSignIn: () -> Unit,
        processError: (errCode: Int, errString: CharSequence) -> Unit,
        processFailure: (() -> Unit)? = null,
        processSuccess: (BiometricPrompt.AuthenticationResult) -> Unit
    ): BiometricPrompt {
        // The main executor delivers all callbacks on the main thread, so the lambdas may update
        // the UI.
        val executor = ContextCompat.getMainExecutor(activity)

        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errCode, errString)

                if (errCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                    System.out.print("Biometric Error - Manual Sign in selected")
                    processManualSignIn()
                } else {
                    System.out.print("Biometric Error - Error Code: $errCode, Error Message: $errString")
                    processError(errCode, errString)
                }

            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                System.out.print("Biometric Failure - User biometric rejected.")
                processFailure?.invoke()
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                System.out.print("Biometric Success - Authentication was successful")
                processSuccess(result)
            }
        }

        // Binding the prompt to the activity ties its lifecycle and fragment hosting to that
        // activity.
        return BiometricPrompt(activity, executor, callback)
    }

    private fun createPromptInfo(
        activity: AppCompatActivity,
        negativeText: String
    ): BiometricPrompt.PromptInfo {
        return BiometricPrompt.PromptInfo.Builder().apply {
            setTitle(activity.getString(R.string.prompt_info_title))
            setSubtitle(activity.getString(R.string.prompt_info_subtitle))
            setDescription(activity.getString(R.string.prompt_info_description))
            // Confirmation is requested after passive biometrics such as face. The negative text
            // must not be empty, because build rejects a missing negative button when device
            // credentials are not allowed.
            setConfirmationRequired(true)
            setNegativeButtonText(negativeText)
        }.build()
    }
}
