package com.telretra.super6.authentication.cactus

import androidx.annotation.StringRes
import com.telretra.super6.authentication.EnableBiometricResult
import com.telretra.super6.data.banner.UpgradeBanner

/**
 * What the main screen must do next, as posted by the auth controllers and the main view model.
 */
sealed class NavigationEvent {
    object Home : NavigationEvent()
    object BiometricPromptCancel : NavigationEvent()
    object CloseApp : NavigationEvent()

    /**
     * Open sign-in. The OAuth controller sets showManualAuthFlow and transferToken, the SSO
     * controller isOverlay.
     */
    data class Auth(
        val showManualAuthFlow: Boolean = false,
        val transferToken: String? = null,
        val isOverlay: Boolean = false
    ) : NavigationEvent()

    /**
     * Show the biometric prompt. The OAuth controller sets isLegacyLogin, the SSO controller
     * isOverlay.
     */
    data class BiometricPrompt(
        val isLegacyLogin: Boolean = false,
        val isOverlay: Boolean = false
    ) : NavigationEvent()

    data class ExternalUrl(val url: String) : NavigationEvent()
    data class EnableBiometricPrompt(val onAccept: () -> Unit, val onDismiss: () -> Unit) : NavigationEvent()
    data class EnableBiometricPromptResult(val result: EnableBiometricResult) : NavigationEvent()
    data class RaiseDialog(val title: String, val body: String, val onDismiss: () -> Unit) : NavigationEvent()
    data class SessionExpired(@StringRes val titleId: Int, @StringRes val messageId: Int) : NavigationEvent()
    data class ForceUpdate(val banner: UpgradeBanner) : NavigationEvent()
    data class Banner(val title: String, val description: String) : NavigationEvent()
}
