/*
 * Handles the main screen when no sign-in type is recorded. It keeps only a navigation listener
 * and answers a few requests with events. A login request or the manual-login choice posts Auth. A
 * product link posts ExternalUrl. A biometric error posts BiometricPromptCancel. Logout and token
 * refresh are only logged, and the remaining calls do nothing.
 */
package com.telretra.super6.authentication.cactus

import com.telretra.super6.utility.S6Logger
import kotlinx.coroutines.CoroutineScope

/**
 * Used while the sign-in type is unknown (no sign-in recorded): there is no session to keep, so
 * only a login request and product links lead anywhere.
 */
class MainUnsetAuthTypeController : AuthController {

    companion object {
        private const val LOG_TAG = "MainUnsetAuthTypeController"
    }

    /**
     * Null until setNavigationEventListener runs; events posted before then are dropped.
     */
    private var navigationEventListener: ((NavigationEvent) -> Unit)? = null

    override fun setNavigationEventListener(listener: (NavigationEvent) -> Unit) {
        navigationEventListener = listener
    }

    /**
     * The listener is not kept, so no authenticating state is reported from this controller.
     */
    override fun setIsAuthenticatingListener(listener: (Boolean) -> Unit) {
    }

    private fun postNavigationEvent(navigationEvent: NavigationEvent) {
        navigationEventListener?.invoke(navigationEvent)
    }

    override fun onHomePageLoaded(coroutineScope: CoroutineScope) {
    }

    override fun onLoginRequested() {
        S6Logger.i(LOG_TAG, "[main] on login requested, no sign-in type yet")
        // The default Auth event: not manual, no transfer token, not an overlay.
        postNavigationEvent(NavigationEvent.Auth())
    }

    override fun onLogoutRequested(isHardLogout: Boolean, coroutineScope: CoroutineScope) {
        S6Logger.i(LOG_TAG, "[auth] Logout requested without a session")
    }

    override fun onBiometricAuthSuccess(isLegacyAuthFlow: Boolean, coroutineScope: CoroutineScope) {
    }

    override fun onBiometricAuthFailure() {
    }

    /**
     * Every error code leads to the cancel event; errorCode and errString are not read.
     */
    override fun onBiometricAuthError(errorCode: Int, errString: String, coroutineScope: CoroutineScope) {
        postNavigationEvent(NavigationEvent.BiometricPromptCancel)
    }

    override fun onBiometricAuthManual() {
        postNavigationEvent(NavigationEvent.Auth(showManualAuthFlow = true))
    }

    /**
     * Without a session there is no token. The OAuth controller's error sentinel is returned, so
     * callers treat this the same as a failed fetch.
     */
    override suspend fun getToken(): String = MainOAuthController.TOKEN_ERROR

    override fun refreshToken(coroutineScope: CoroutineScope) {
        S6Logger.i(LOG_TAG, "[auth] Token refresh requested without a session")
    }

    override fun onProductLinkRequest(url: String, coroutineScope: CoroutineScope) {
        // The url is passed on unchanged; there is no token with which to request a signed-in
        // redirect.
        postNavigationEvent(NavigationEvent.ExternalUrl(url))
    }

    override fun beginEnableBiometricFlow(coroutineScope: CoroutineScope) {
    }
}
