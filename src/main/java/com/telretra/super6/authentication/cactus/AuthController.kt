/*
 * The contract between the main screen and a session implementation. The screen registers the
 * navigation and authenticating listeners, then forwards page, login, logout, biometric and
 * product-link events. Implementations answer by posting NavigationEvents and by reporting the
 * authenticating flag.
 */
package com.telretra.super6.authentication.cactus

import kotlinx.coroutines.CoroutineScope

/**
 * The session logic behind the main screen; one implementation per sign-in type.
 */
interface AuthController {
    fun setNavigationEventListener(listener: (NavigationEvent) -> Unit)
    fun setIsAuthenticatingListener(listener: (Boolean) -> Unit)
    fun onHomePageLoaded(coroutineScope: CoroutineScope)
    fun onLoginRequested()
    fun onLogoutRequested(isHardLogout: Boolean, coroutineScope: CoroutineScope)
    fun onBiometricAuthSuccess(isLegacyAuthFlow: Boolean, coroutineScope: CoroutineScope)
    fun onBiometricAuthFailure()
    fun onBiometricAuthError(errorCode: Int, errString: String, coroutineScope: CoroutineScope)
    fun onBiometricAuthManual()
    /**
     * Implementations may return a sentinel such as MainOAuthController.TOKEN_ERROR instead of
     * throwing.
     */
    suspend fun getToken(): String
    fun refreshToken(coroutineScope: CoroutineScope)
    fun onProductLinkRequest(url: String, coroutineScope: CoroutineScope)
    fun beginEnableBiometricFlow(coroutineScope: CoroutineScope)
}
