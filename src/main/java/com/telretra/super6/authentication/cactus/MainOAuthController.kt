/*
 * Drives sign-in, logout, token refresh and biometric prompts by turning UI and prompt callbacks
 * into NavigationEvent values sent to one listener. Login entry points first check OS biometric
 * support, then show either a legacy-credential prompt on first launch or a secured-session prompt
 * afterwards. A prompt success then runs a transfer-token login or a token refresh in the caller's
 * coroutine scope. A refresh failure is checked for a recoverable account-migration case before
 * falling back to logout. The isAuthenticating flag is set around refreshes and reported to its
 * listener, and it blocks new biometric attempts; events posted before a listener is set are
 * dropped.
 */
package com.telretra.super6.authentication.cactus

import android.app.Application
import com.telretra.super6.analytics.AnalyticsLogger
import com.telretra.super6.application.ApplicationSettings
import com.telretra.super6.domain.ParameterizedUseCase
import com.telretra.super6.domain.Result
import com.telretra.super6.domain.UseCase
import com.telretra.super6.helpers.RequirementVerifier
import com.telretra.super6.utility.S6Logger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The three SSO collaborators are not used directly here; they are passed to a fresh
 * SSOAutoMigrationController each time a refresh error is checked for migration.
 */
class MainOAuthController(
    private val application: Application,
    private val applicationSettings: ApplicationSettings,
    private val getTransferTokenUseCase: UseCase<String>,
    private val refreshTokenUseCase: ParameterizedUseCase<Boolean, Unit>,
    private val signOutUseCase: ParameterizedUseCase<Boolean, Unit>,
    private val getProductTransferLinkUseCase: ParameterizedUseCase<String, String>,
    private val getTokenSetUseCase: UseCase<String>,
    private val biometricsOSRequirementVerifier: RequirementVerifier,
    private val legacyCredentialsRequirementVerifier: RequirementVerifier,
    private val userSecuredSessionVerifier: RequirementVerifier,
    private val ssoRemoteMigrationStatus: SSORemoteMigrationStatus,
    private val ssoTokenLocalDataStore: SSOTokenLocalDataStore,
    private val ssoQuickLogin: SSOQuickLogin
) : AuthController {

    companion object {
        /**
         * Returned by getToken in place of a token when the token set cannot be read, so getToken
         * never throws for that case.
         */
        const val TOKEN_ERROR = "error"
        private const val LOG_TAG = "MainOAuthController"
    }

    /**
     * Set true when a refresh starts and false on its completing paths; tryBiometricLogin does
     * nothing while it is true. The legacy transfer-token login never sets it.
     */
    private var isAuthenticating = false
    private var isAuthenticatingListener: ((Boolean) -> Unit)? = null
    private var navigationEventListener: ((NavigationEvent) -> Unit)? = null

    /**
     * Used only by launches that pass it: legacy login, secured-session refresh and product links.
     * It logs the exception as a warning and posts no navigation event.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        S6Logger.w(
            LOG_TAG,
            "Something went wrong while trying to authenticate user",
            throwable = exception
        )
    }

    /**
     * The listener is called on the caller's thread, which for refreshToken is a Dispatchers.IO
     * worker.
     */
    private fun setAuthenticating(authenticating: Boolean) {
        isAuthenticating = authenticating
        isAuthenticatingListener?.invoke(authenticating)
    }

    private fun canUseBiometrics() = biometricsOSRequirementVerifier.isRequirementMet()

    /**
     * Reading this has a side effect: on a fresh install hasAppLaunchedBefore is false, so the
     * first call stores true and returns true, and every later call returns false.
     */
    private fun isFirstAppLaunch(): Boolean {
        val hadAppLaunchedBefore = applicationSettings.hasAppLaunchedBefore
        applicationSettings.hasAppLaunchedBefore = true
        return !hadAppLaunchedBefore
    }

    override fun setNavigationEventListener(listener: (NavigationEvent) -> Unit) {
        navigationEventListener = listener
    }

    override fun setIsAuthenticatingListener(listener: (Boolean) -> Unit) {
        isAuthenticatingListener = listener
    }

    private fun postNavigationEvent(navigationEvent: NavigationEvent) {
        navigationEventListener?.invoke(navigationEvent)
    }

    /**
     * Passes no first-launch flag, so it always takes the secured-session path, and with no
     * redirect a missing session posts nothing.
     */
    override fun onHomePageLoaded(coroutineScope: CoroutineScope) {
        if (canUseBiometrics()) {
            tryBiometricLogin(shouldRedirectToSignInPage = false)
        }
    }

    override fun onLoginRequested() {
        S6Logger.i(LOG_TAG, "[main] on login requested, can use biometrics : ${canUseBiometrics()}")
        if (canUseBiometrics()) {
            // isFirstAppLaunch is only consumed when biometrics are usable, so the first-launch
            // marker stays unset until a biometric-capable login request.
            tryBiometricLogin(isFirstAppLaunch(), true)
        } else {
            postNavigationEvent(NavigationEvent.Auth(showManualAuthFlow = false))
        }
    }

    /**
     * On success the transfer token is handed to the auth screen through NavigationEvent.Auth. On
     * error a hard logout runs and no event is posted.
     */
    private fun tryLegacyLogin(coroutineScope: CoroutineScope) {
        coroutineScope.launch(exceptionHandler) {
            val result = getTransferTokenUseCase.invoke()
            if (result is Result.Error) {
                S6Logger.w(
                    LOG_TAG,
                    "[auth] Error getting transfer token",
                    throwable = result.exception
                )
                internalLogout(isHardLogout = true)
            } else if (result is Result.Success) {
                S6Logger.w(LOG_TAG, "[auth] Success getting transfer token")
                postNavigationEvent(NavigationEvent.Auth(showManualAuthFlow = false, transferToken = result.data))
            }
        }
    }

    override fun onLogoutRequested(isHardLogout: Boolean, coroutineScope: CoroutineScope) {
        // Launched without exceptionHandler, so a failure in sign-out goes to the scope's own
        // handling.
        coroutineScope.launch {
            internalLogout(isHardLogout)
        }
    }

    /**
     * A hard logout clears the stored SSO migration status before signing out; a soft logout keeps
     * it.
     */
    private suspend fun internalLogout(isHardLogout: Boolean) {
        AnalyticsLogger().setUserLoggedOut()

        S6Logger.i(LOG_TAG, "[auth] Logout, is hard logout $isHardLogout")
        if (isHardLogout) {
            ssoRemoteMigrationStatus.clear()
        }
        signOutUseCase(isHardLogout)
    }

    private fun tryLegacyBiometricPrompt() {
        S6Logger.i(LOG_TAG, "[auth] Legacy credentials are available, showing biometric prompt...")
        postNavigationEvent(NavigationEvent.BiometricPrompt(isLegacyLogin = true))
    }

    private fun tryBiometricPrompt() {
        S6Logger.i(
            LOG_TAG,
            "[auth] Biometric capability : ${biometricsOSRequirementVerifier.isRequirementMet()}!"
        )
        S6Logger.i(
            LOG_TAG,
            "[auth] User has secured session stored : ${userSecuredSessionVerifier.isRequirementMet()}!"
        )
        postNavigationEvent(NavigationEvent.BiometricPrompt(isLegacyLogin = false))
    }

    /**
     * Refuses to start while a refresh is marked in progress, so a second prompt is not stacked on
     * a running refresh.
     */
    private fun tryBiometricLogin(
        isFirstAppLaunch: Boolean = false,
        shouldRedirectToSignInPage: Boolean
    ) {
        S6Logger.i(LOG_TAG, "[auth] Try Biometric login")
        val isCurrentlyAuthenticating = isAuthenticating
        S6Logger.i(LOG_TAG, "[auth] Authenticating :$isCurrentlyAuthenticating")
        if (!isCurrentlyAuthenticating) {
            S6Logger.i(LOG_TAG, "[auth] Is first application app launch :${isFirstAppLaunch}")
            if (isFirstAppLaunch) {
                tryBiometricLoginOnFirstLaunch(shouldRedirectToSignInPage)
            } else {
                tryBiometricOnSubsequentAppLaunch(shouldRedirectToSignInPage)
            }
        }
    }

    /**
     * Later launches need a stored secured session. Without it, the sign-in page is shown only
     * when the caller asked for a redirect.
     */
    private fun tryBiometricOnSubsequentAppLaunch(shouldRedirectToSignInPage: Boolean) {
        if (userSecuredSessionVerifier.isRequirementMet()) {
            tryBiometricPrompt()
        } else {
            S6Logger.w(
                LOG_TAG,
                "Skip biometric prompt, biometrics enabled but no long lived credentials stored, shouldRedirectToSignInPage : $shouldRedirectToSignInPage"
            )
            if (shouldRedirectToSignInPage) {
                postNavigationEvent(NavigationEvent.Auth(showManualAuthFlow = false))
            }
        }
    }

    /**
     * The first launch looks only for legacy credentials, not a secured session. For example,
     * onLoginRequested on a fresh install with legacy credentials yields
     * BiometricPrompt(isLegacyLogin = true).
     */
    private fun tryBiometricLoginOnFirstLaunch(shouldRedirectToSignInPage: Boolean) {
        if (legacyCredentialsRequirementVerifier.isRequirementMet()) {
            tryLegacyBiometricPrompt()
        } else {
            S6Logger.w(
                LOG_TAG,
                "Skip biometric prompt, biometrics enabled but no legacy credentials stored, shouldRedirectToSignInPage : $shouldRedirectToSignInPage"
            )
            if (shouldRedirectToSignInPage) {
                postNavigationEvent(NavigationEvent.Auth(showManualAuthFlow = false))
            }
        }
    }

    /**
     * The flag echoes the prompt's isLegacyLogin: legacy prompts exchange for a transfer token,
     * while others refresh with the secured session.
     */
    override fun onBiometricAuthSuccess(isLegacyAuthFlow: Boolean, coroutineScope: CoroutineScope) {
        S6Logger.i(LOG_TAG, "[auth] On biometric auth success! Is legacy flow : $isLegacyAuthFlow")
        if (isLegacyAuthFlow) {
            tryLegacyLogin(coroutineScope)
        } else {
            refreshTokenUsingSecuredSession(coroutineScope)
        }
    }

    /**
     * Only logs and posts no event.
     */
    override fun onBiometricAuthFailure() {
        S6Logger.w(LOG_TAG, "[auth] On biometric auth failure!")
    }

    /**
     * Every prompt error maps to BiometricPromptCancel, whatever its code or message.
     */
    override fun onBiometricAuthError(errorCode: Int, errString: String, coroutineScope: CoroutineScope) {
        S6Logger.w(LOG_TAG, "[auth] On biometric auth error!")
        postNavigationEvent(NavigationEvent.BiometricPromptCancel)
    }

    override fun onBiometricAuthManual() {
        S6Logger.i(LOG_TAG, "[auth] On biometric auth manual sign in!")
        postNavigationEvent(NavigationEvent.Auth(showManualAuthFlow = true))
    }

    /**
     * runBlocking waits for the token-set use case on the calling thread. An Error result becomes
     * TOKEN_ERROR, and a Success returns its data.
     */
    override suspend fun getToken(): String {
        return runBlocking {
            when (val result = getTokenSetUseCase.invoke()) {
                is Result.Error -> {
                    S6Logger.i(LOG_TAG, "[main] on error reading token set}")
                    TOKEN_ERROR
                }
                is Result.Success -> result.data
            }
        }
    }

    override fun refreshToken(coroutineScope: CoroutineScope) {
        // The flag is set before launching, so a biometric attempt made before the coroutine
        // starts is already blocked.
        setAuthenticating(true)
        coroutineScope.launch(Dispatchers.IO) {
            internalRefreshToken()
        }
    }

    /**
     * Refreshes after a successful secured-session biometric prompt. On error, a recovered
     * migration goes Home; otherwise the user is hard-logged-out and sent to sign-in. The flag is
     * cleared on each path.
     */
    private fun refreshTokenUsingSecuredSession(coroutineScope: CoroutineScope) {
        setAuthenticating(true)
        coroutineScope.launch(exceptionHandler) {
            when (val result = refreshTokenUseCase.invoke(true)) {
                is Result.Error -> {
                    if (hasUserBeenMigrated(result)) {
                        postNavigationEvent(NavigationEvent.Home)
                        setAuthenticating(false)

                        return@launch
                    }

                    internalLogout(true)
                    postNavigationEvent(NavigationEvent.Auth(showManualAuthFlow = false))
                    setAuthenticating(false)
                }
                is Result.Success -> {
                    setAuthenticating(false)
                    postNavigationEvent(NavigationEvent.Home)
                }
            }
        }
    }

    /**
     * Unlike the secured-session path, an unrecovered error here retries with a biometric prompt
     * when both OS support and a stored session exist. Only when either is missing does it
     * hard-logout and show sign-in.
     */
    private suspend fun internalRefreshToken() {
        when (val result = refreshTokenUseCase.invoke(true)) {
            is Result.Error -> {
                val saved = hasUserBeenMigrated(result)

                // Cleared before choosing a path, so a biometric prompt shown below is not blocked
                // by tryBiometricLogin's guard.
                setAuthenticating(false)

                if (saved) {
                    postNavigationEvent(NavigationEvent.Home)
                    return
                }

                S6Logger.i(LOG_TAG, "[auth] Error refreshing access token!")
                if (biometricsOSRequirementVerifier.isRequirementMet() && userSecuredSessionVerifier.isRequirementMet()) {
                    tryBiometricPrompt()
                } else {
                    S6Logger.w(LOG_TAG, "[auth] Biometric prompt not possible!")
                    internalLogout(true)
                    postNavigationEvent(NavigationEvent.Auth(showManualAuthFlow = false))
                }
            }
            is Result.Success -> {
                setAuthenticating(false)
                S6Logger.i(LOG_TAG, "[auth] Success refreshing access token!")
                postNavigationEvent(NavigationEvent.Home)
            }
        }
    }

    /**
     * The error is decoded into whether a save should be tried plus refresh and access tokens. It
     * is false unless all three are present; otherwise the migration attempt's own result decides.
     */
    private suspend fun hasUserBeenMigrated(resp: Result.Error): Boolean {
        val (shouldAttemptSave, refreshToken, accessToken) = SSOAutoMigrationController.errorDueToUserAccountMigrated(
            resp.exception
        )
        if (!shouldAttemptSave || refreshToken == null || accessToken == null) {
            return false
        }

        return SSOAutoMigrationController(
            ssoRemoteMigrationStatus,
            ssoTokenLocalDataStore,
            ssoQuickLogin
        ).attemptAutoMigration(refreshToken, accessToken)
    }

    /**
     * When creating the transfer link fails, the raw url is opened instead, so a link is still
     * shown either way.
     */
    override fun onProductLinkRequest(url: String, coroutineScope: CoroutineScope) {
        coroutineScope.launch(exceptionHandler) {
            val productTransferLink = getProductTransferLinkUseCase.invoke(url)
            if (productTransferLink is Result.Error) {
                S6Logger.i(LOG_TAG, "Failed generating product link transfer")
                postNavigationEvent(NavigationEvent.ExternalUrl(url))
            } else if (productTransferLink is Result.Success) {
                S6Logger.i(LOG_TAG, "Success generating product link transfer")
                if (navigationEventListener != null) {
                    postNavigationEvent(NavigationEvent.ExternalUrl(productTransferLink.data))
                }
            }

        }
    }

    override fun beginEnableBiometricFlow(coroutineScope: CoroutineScope) {
    }
}
