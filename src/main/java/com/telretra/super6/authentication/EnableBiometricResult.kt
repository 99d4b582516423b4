/*
 * Each constant bundles three string resource ids that the dialog reporting the outcome reads:
 * title, body and button label. A NavigationEvent.EnableBiometricPromptResult carries one constant
 * to the main screen. A new outcome therefore needs three new string resources.
 */
package com.telretra.super6.authentication

import androidx.annotation.StringRes
import com.telretra.super6.R

/**
 * Outcome of enabling biometric quick login, with the texts of the dialog that reports it.
 */
enum class EnableBiometricResult(
    @StringRes val titleId: Int,
    @StringRes val bodyId: Int,
    @StringRes val buttonId: Int
) {
    ERROR(
        R.string.enable_biometrics_result_error_title,
        R.string.enable_biometrics_result_error_body,
        R.string.enable_biometrics_result_error_button
    ),
    POSITIVE(
        R.string.enable_biometrics_result_positive_title,
        R.string.enable_biometrics_result_positive_body,
        R.string.enable_biometrics_result_positive_button
    ),
    NEGATIVE(
        R.string.enable_biometrics_result_negative_title,
        R.string.enable_biometrics_result_negative_body,
        R.string.enable_biometrics_result_negative_button
    )
}
