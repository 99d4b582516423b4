/*
 * Coordinates single sign-on for the app. It turns page loads, login and logout requests and
 * biometric results into NavigationEvents, which go out through one listener the caller sets. If
 * no listener is set, events are silently dropped. A second listener hears when a token refresh
 * starts and ends. Tokens live in SSOTokenLocalDataStore, the quick login (pinHash, udi) is kept
 * on disc and on the server through SSOQuickLogin, and a SharedPreferences flag limits how often
 * the enable-biometrics prompt appears.
 */
package com.telretra.super6.authentication.cactus

import android.app.Application
import android.content.SharedPreferences
import android.net.Uri

import com.telretra.super6.R
import com.telretra.super6.analytics.AnalyticsLogger
import com.telretra.super6.authentication.BiometricPromptErrorParser
import com.telretra.super6.authentication.EnableBiometricResult
import com.telretra.super6.authentication.cactus.transfers.SSOOneTimeTokenService
import com.telretra.super6.authentication.cactus.transfers.validCrossSellPaths
import com.telretra.super6.helpers.CookieHelper
import com.telretra.super6.helpers.RequirementVerifier
import com.telretra.super6.utility.S6Logger
import com.urbanairship.UAirship

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainSSOController(
	private val application: Application,
	private val ssoTokenLocalDataStore: SSOTokenLocalDataStore,
	private val ssoQuickLogin: SSOQuickLogin,
	private val cookieHelper: CookieHelper,
	private val biometricsOSRequirementVerifier: RequirementVerifier,
	private val ssoRemoteMigrationStatus: SSORemoteMigrationStatus,
	private val userStore: SharedPreferences,
	private val oneTimeTokenService: SSOOneTimeTokenService,
): AuthController {

	companion object {
		private const val LOG_TAG = "MainSSOController"
		/**
		 * Preference key set to true once the enable prompt is accepted with a token or dismissed,
		 * and reset to false by hardLogout.
		 */
		private const val HAS_SEEN_BIOMETRIC_ALERT = "has_seen_biometric_alert"
	}

	private var navigationEventListener: ((NavigationEvent) -> Unit)? = null

	private var inProgressListener: ((Boolean) -> Unit)? = null

	/**
	 * The setter forwards every assignment to the listener, even when the value has not changed.
	 */
	private var inProgress: Boolean = false
		set(value) {
			field = value
			inProgressListener?.invoke(value)
		}

	private fun biometricsAvailableOnDevice(): Boolean {
		return biometricsOSRequirementVerifier.isRequirementMet()
	}

	override fun setNavigationEventListener(listener: (NavigationEvent) -> Unit) {
		navigationEventListener = listener
	}

	override fun setIsAuthenticatingListener(listener: (Boolean) -> Unit) {
		inProgressListener = listener
	}

	private fun postNavigationEvent(navigationEvent: NavigationEvent) {
		navigationEventListener?.invoke(navigationEvent)
	}

	/**
	 * The biometric branch is checked first, so a registered quick login wins over a stored
	 * product token. If neither applies, nothing is posted.
	 */
	override fun onHomePageLoaded(coroutineScope: CoroutineScope) {
		when {
			biometricsAvailableOnDevice() && ssoQuickLogin.hasStoredQuickLoginRegisteredOnRemote() -> {
				tryBiometricLogin(siteIsVisible = false)
			}

			ssoTokenLocalDataStore.userHasProductToken() -> {
				postNavigationEvent(NavigationEvent.Home)
			}
		}
	}

	/**
	 * When biometrics are available but no quick login is registered, tryBiometricLogin falls back
	 * to the Auth page because siteIsVisible is true.
	 */
	override fun onLoginRequested() {
		if (biometricsAvailableOnDevice()) {
			tryBiometricLogin(siteIsVisible = true)
		}
		else postNavigationEvent(NavigationEvent.Auth(isOverlay = false))
	}

	override fun onLogoutRequested(isHardLogout: Boolean, coroutineScope: CoroutineScope) {
		if (isHardLogout) hardLogout() else softLogout()
	}

	/**
	 * The quick login stays on disc and on the server, so a later biometric success can rebuild
	 * the token set through attemptTokenRefresh.
	 */
	private fun softLogout() {
		AnalyticsLogger().setUserLoggedOut()
		cookieHelper.clearAllCookiesExceptUrl("https://app.example")
		UAirship.shared().contact.reset()
		ssoTokenLocalDataStore.clearTokenSet()
	}

	/**
	 * revokeQuickLoginSession must run before softLogout, because it reads the product token to
	 * authorise the server revoke and softLogout clears that token.
	 */
	private fun hardLogout() {
		// Allow the enable-biometrics prompt to be shown again after the next sign-in.
		userStore.edit().putBoolean(HAS_SEEN_BIOMETRIC_ALERT, false).apply()
		revokeQuickLoginSession()
		ssoRemoteMigrationStatus.clear()
		softLogout()
	}

	/**
	 * With siteIsVisible false and no registered quick login, nothing is posted.
	 */
	private fun tryBiometricLogin(siteIsVisible: Boolean) {
		if (ssoQuickLogin.hasStoredQuickLoginRegisteredOnRemote())
			postNavigationEvent(NavigationEvent.BiometricPrompt(isOverlay = false))
		else if (siteIsVisible)
			postNavigationEvent(NavigationEvent.Auth(isOverlay = false))
	}

	/**
	 * The flow is offered only when the OS requirement is met, no quick login is registered and
	 * the user has not already answered the prompt.
	 */
	private fun shouldShowBiometricFlow(): Boolean =
		biometricsOSRequirementVerifier.isRequirementMet()
			&& !ssoQuickLogin.hasStoredQuickLoginRegisteredOnRemote()
			&& !userStore.getBoolean(HAS_SEEN_BIOMETRIC_ALERT, false)

	/**
	 * This runs on the IO dispatcher. With a null token it posts ERROR and returns before the flag
	 * is set. The quick login is saved to disc before remote registration, so a failed
	 * registration still leaves it stored.
	 */
	private fun enableBiometrics(coroutineScope: CoroutineScope, mainSessionToken: String?) {
		coroutineScope.launch(Dispatchers.IO) {
			mainSessionToken ?: run {
				postNavigationEvent(NavigationEvent.EnableBiometricPromptResult(EnableBiometricResult.ERROR))
				return@launch
			}

			val stored = ssoQuickLogin.create()

			ssoQuickLogin.saveToDisc(stored)

			val registeredOnRemote = ssoQuickLogin.registerOnServer(stored.pinHash, stored.udi, mainSessionToken)

			postNavigationEvent(
				NavigationEvent.EnableBiometricPromptResult(
					if (registeredOnRemote) EnableBiometricResult.POSITIVE else EnableBiometricResult.ERROR
				)
			)

			userStore.edit().putBoolean(HAS_SEEN_BIOMETRIC_ALERT, true).apply()
		}
	}

	private fun onEnableBiometricPromptDismissed() {
		postNavigationEvent(NavigationEvent.EnableBiometricPromptResult(EnableBiometricResult.NEGATIVE))
		userStore.edit().putBoolean(HAS_SEEN_BIOMETRIC_ALERT, true).apply()
	}

	/**
	 * The accept lambda reads the product token when the user accepts, not when the prompt is
	 * posted, and passes it as the token for server registration.
	 */
	override fun beginEnableBiometricFlow(coroutineScope: CoroutineScope) {
		if (shouldShowBiometricFlow()) {
			coroutineScope.launch {
				postNavigationEvent(
					NavigationEvent.EnableBiometricPrompt(
						{ enableBiometrics(coroutineScope, ssoTokenLocalDataStore.loadProductToken()) },
						{ onEnableBiometricPromptDismissed() }
					)
				)
			}
		} else {
			S6Logger.w(LOG_TAG, "[auth] requirements were not met to begin enable biometrics flow")
		}
	}

	/**
	 * With a token, Home is posted first and the refresh runs afterwards; its result is ignored.
	 * Without a token, the refresh decides between Home and SessionExpired.
	 */
	override fun onBiometricAuthSuccess(isLegacyAuthFlow: Boolean, coroutineScope: CoroutineScope) {
		coroutineScope.launch {
			if (ssoTokenLocalDataStore.userHasProductToken()) {
				postNavigationEvent(NavigationEvent.Home)
				attemptTokenRefresh()
			} else {
				handleNoValidTokenCase()
			}
		}
	}

	override fun onBiometricAuthFailure() {
		S6Logger.w(LOG_TAG, "[auth] On biometric auth failure!")
	}

	/**
	 * For a clearCredentials response, hardLogout runs before the follow-up event. When the parser
	 * supplies a message, onDismiss waits until the dialog is dismissed; otherwise it runs at
	 * once.
	 */
	override fun onBiometricAuthError(errorCode: Int, errString: String, coroutineScope: CoroutineScope) {
		//update UI based on if a message is received from the error parser
		BiometricPromptErrorParser.responseForCode(errorCode, errString).also { response ->
			val onDismiss: () -> Unit = {
				if (response.clearCredentials) hardLogout()
				val navEvent = if (response.closeApp) NavigationEvent.CloseApp else NavigationEvent.BiometricPromptCancel
				postNavigationEvent(navEvent)
			}
			response.message?.let { unprocessedMessage ->
				val title = application.getString(R.string.biometric_auth_error_title)
				val message = BiometricPromptErrorParser.unwrapMessage(unprocessedMessage, application.applicationContext)
				postNavigationEvent(
					NavigationEvent.RaiseDialog(title = title, body = message) { onDismiss() }
				)

			} ?: onDismiss()
		}
	}

	/**
	 * Choosing manual sign-in discards the quick login and the tokens before the Auth overlay
	 * opens.
	 */
	override fun onBiometricAuthManual() {
		hardLogout()
		postNavigationEvent(NavigationEvent.Auth(isOverlay = true))
	}

	override suspend fun getToken(): String {
		// Callers get TOKEN_ERROR rather than null when no product token is stored.
		return ssoTokenLocalDataStore.loadProductToken() ?: MainOAuthController.TOKEN_ERROR
	}

	override fun refreshToken(coroutineScope: CoroutineScope) {
		coroutineScope.launch { handleNoValidTokenCase() }
	}

	/**
	 * inProgress is cleared before navigating in both branches, so the listener sees the refresh
	 * finish before the next screen.
	 */
	private suspend fun handleNoValidTokenCase() {
		inProgress = true
		//try to refresh the tokens with the stored quick login
		if (attemptTokenRefresh()) {
			inProgress = false
			//refresh succeeded! Time to render the home page!
			postNavigationEvent(NavigationEvent.Home)
		}
		else {
			//refresh failed, log out fully
			inProgress = false
			// A failed refresh leaves the stored quick login unusable, so it is revoked along with
			// the tokens.
			hardLogout()
			//prompt & redirect user to login
			postNavigationEvent(NavigationEvent.SessionExpired(R.string.session_expired_title, R.string.session_expired_message))
		}
	}

	/**
	 * Returns true only when a quick login is on disc, refreshTokens does not throw, and both
	 * returned tokens are non-null. The circuit token is stored as the product token and the main
	 * token as the main session token.
	 */
	private suspend fun attemptTokenRefresh(): Boolean =
		ssoQuickLogin.loadFromDisc()?.let { state ->
			try {
				ssoQuickLogin.refreshTokens(state.pinHash, state.udi)
			}
			catch (ex: Exception) {
				//catch-all for unexpected errors while refreshing
				null
			}
			?.let { (circuitToken, mainToken) -> if (circuitToken != null && mainToken != null) circuitToken to mainToken else null }
				?.let { (newCircuitSessionToken, newMainSessionToken) ->
					ssoTokenLocalDataStore.saveTokenSet(mainSessionToken = newMainSessionToken, productToken = newCircuitSessionToken)
					true
				} ?: false
		} ?: false

	/**
	 * The quick login is removed from disc at once. The server revoke runs on its own
	 * Default-dispatcher scope, unrelated to the caller's, and only when a product token is still
	 * stored.
	 */
	private fun revokeQuickLoginSession() {
		ssoQuickLogin.loadFromDisc()
			?.also { quickLogin ->
				ssoQuickLogin.clearFromDisc()
				ssoTokenLocalDataStore.loadProductToken()?.let { accessToken ->
					CoroutineScope(Dispatchers.Default).launch {
						ssoQuickLogin.revokeOnServer(quickLogin.pinHash, quickLogin.udi, accessToken)
					}
				}
			}
	}

	/**
	 * Without a main session token, the url opens unchanged and no one-time token is requested.
	 */
	override fun onProductLinkRequest(url: String, coroutineScope: CoroutineScope) {
		val ssoid = ssoTokenLocalDataStore.loadMainSessionToken()
		if (ssoid == null) {
			postNavigationEvent(NavigationEvent.ExternalUrl(url))
		} else {
			coroutineScope.launch {
				// A failed request, a missing one-time token or no matching cross-sell path falls
				// through to loading the original url.
				runCatching { oneTimeTokenService.oneTimeToken("ssoid=$ssoid") }.getOrNull()?.body()?.oneTimeToken?.let { ottToken ->
					//find the first cross-sell path contained in the requested url
					val product = validCrossSellPaths.firstOrNull { crossSellPath -> url.contains(crossSellPath) }
					// The first entry of validCrossSellPaths that occurs anywhere in the url is
					// used. The order of that list decides the product when several paths match.
					if (product != null) {
						//build the url and send to view to execute
						val updatedUrl =
							Uri
								.parse("https://sso.example//api/handleOneTimeToken")
								.buildUpon()
								.appendQueryParameter("ott", ottToken)
								.appendQueryParameter("product", product)
								.appendQueryParameter("url", url)
								.build()
								.toString()

						// The handoff url carries the token, the product and the original url as
						// query parameters, and the Uri builder encodes the original url.
						postNavigationEvent(NavigationEvent.ExternalUrl(updatedUrl))
						// Returning here stops the plain url from also being posted below.
						return@launch //return early if we know we have a valid case for redirect
					}
				}
				//if we are here, we'll execute the default load of the url.
				postNavigationEvent(NavigationEvent.ExternalUrl(url))
			}
		}
	}

}
