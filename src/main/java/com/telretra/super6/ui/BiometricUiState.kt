package com.telretra.super6.ui

import android.view.View
import androidx.annotation.StringRes

/**
 * What the biometric settings screen shows. The three dialog actions need both dialog ids set.
 */
data class BiometricUiState(
    val switchIsOn: Boolean,
    val progressVisibility: Int = View.GONE,
    val requiredAction: RequiredAction = RequiredAction.NONE,
    @StringRes val dialogTitleId: Int? = null,
    @StringRes val dialogMessageId: Int? = null,
) {

    enum class RequiredAction {
        NONE,
        NAVIGATE_TO_ENABLE_BIOMETRICS_IN_SETTINGS,
        AUTHENTICATE_USER,
        SHOW_NOTIFICATION,
        REMOVE_QUICK_LOGIN,
    }
}
