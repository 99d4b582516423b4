package com.telretra.super6

import android.app.Activity
import android.content.DialogInterface
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import com.telretra.super6.application.Super6Application
import com.telretra.super6.authentication.SBGKeyStore
import com.telretra.super6.authentication.SecureSharedPreferences
import com.telretra.super6.authentication.cactus.SSOAuthJSBridge
import com.telretra.super6.ui.activities.MainActivity
import com.telretra.super6.ui.activities.SignInRegActivity
import com.telretra.super6.ui.activities.SignInRegActivityResult
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import stubs.server.StubServer
import java.io.File
import java.nio.file.Files

/**
 * Biometric quick login (job 8) from MainActivity against the local server: the host's biometric hardware answers
 * through ShadowBiometricManager and the user's finger through ShadowBiometricPrompt.
 */
@RunWith(HostTestRunner::class)
class BiometricLoginTest {

    private val app get() = RuntimeEnvironment.getApplication() as Super6Application

    @After
    fun restoreAppConfig() {
        System.clearProperty(StubServer.APP_CONFIG_PROPERTY)
    }

    @Test
    fun oauthBiometricLoginRefreshesTheSecuredSessionAndItsFailureAsksForSignIn() {
        giveBiometrics()
        val main = launchMain()
        signIn(main, sso = false)
        val session = app.authenticationLocalDataSource
        assertTrue(session.hasSecuredUserSession())
        main.softLogout()
        assertTrue(Host.waitFor { !session.hasUserSession() })

        // The home page finishing loading offers the prompt; the finger refreshes with the long-lived token.
        shadowOf(main.webView()).webViewClient.onPageFinished(main.webView(), "https://site.example/")
        touchSensor()
        assertTrue(Host.waitFor { session.hasUserSession() })
        assertTrue(main.getAuth()!!.contains("access_token"))
        assertTrue(shadowOf(main.webView()).lastEvaluatedJavascript.contains("authorised"))

        // The server forgets the session: the expired token's refresh fails, the prompt comes, its refresh fails too.
        StubServer.shared().reset()
        main.tokenExpired()
        touchSensor()
        assertTrue(Host.waitFor { shadowOf(main).peekNextStartedActivityForResult() != null })
        assertFalse(session.hasSecuredUserSession())
        assertEquals(SignInRegActivity::class.java.name, shadowOf(main).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    fun legacyCredentialsOnTheFirstLoginRequestTransferToASilentSignIn() {
        giveBiometrics()
        // What the legacy app left on the device: its user name, and its pin encrypted through the key store.
        val legacyStore = app.getSharedPreferences("AppDefaultsSharedPreferences", 0)
        legacyStore.edit().putString("super6_username", "player").commit()
        SecureSharedPreferences(SBGKeyStore(), legacyStore).putString("super6_pin", "1234")
        val main = launchMain()
        signIn(main, sso = false)

        // The legacy prompt; the finger exchanges the credentials for a transfer token, which signs in silently.
        main.login()
        touchSensor()
        assertTrue(Host.waitFor { shadowOf(main).peekNextStartedActivityForResult() != null })
        assertTrue(shadowOf(main).peekNextStartedActivityForResult().intent.hasExtra(SignInRegActivity.TRANSFER_TOKEN_KEY))
        assertEquals(SignInRegActivityResult.OAUTH_SUCCESS.code, completeSignIn(main, sso = false))
    }

    @Test
    fun ssoSignInOffersQuickLoginWhoseBiometricLoginUsesThePinHashAndWhoseFailureExpiresTheSession() {
        giveBiometrics()
        val main = launchMain(forceSso = true)
        signInAcceptingQuickLogin(main)
        assertEquals(200, pinLogin())
        main.softLogout()
        assertTrue(Host.waitFor { main.getAuth() == "error" })

        // A login request posts the prompt; the finger logs in with the pin hash and stores the new tokens.
        main.login()
        touchSensor()
        assertTrue(Host.waitFor { main.getAuth() != "error" })
        assertTrue(shadowOf(main.webView()).lastEvaluatedJavascript.contains("authorised"))

        // The server no longer knows the pin hash: the session expires and closing the dialog opens sign-in.
        main.softLogout()
        StubServer.shared().reset()
        main.login()
        touchSensor()
        assertTrue(Host.waitFor { Host.screen(main).contains(app.getString(R.string.session_expired_title)) })
        assertEquals(null, quickLoginConfig())
        click(DialogInterface.BUTTON_POSITIVE)
        assertTrue(Host.waitFor { shadowOf(main).peekNextStartedActivityForResult() != null })
        assertEquals(SignInRegActivity::class.java.name, shadowOf(main).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    fun ssoPromptErrorsShowTheParsersMessageAndAPermanentLockoutClearsTheQuickLogin() {
        giveBiometrics()
        val main = launchMain(forceSso = true)
        signInAcceptingQuickLogin(main)
        main.login()
        sensorError(BiometricPrompt.ERROR_LOCKOUT)
        assertTrue(Host.waitFor { Host.screen(main).contains(app.getString(R.string.biometric_auth_error_no_match)) })
        click(DialogInterface.BUTTON_POSITIVE)
        assertTrue(shadowOf(main.webView()).lastEvaluatedJavascript.contains("userAuthCancel"))
        assertTrue(quickLoginConfig() != null)

        main.login()
        sensorError(BiometricPrompt.ERROR_LOCKOUT_PERMANENT)
        assertTrue(Host.waitFor { Host.screen(main).contains(app.getString(R.string.biometric_auth_error_no_match)) })
        click(DialogInterface.BUTTON_POSITIVE)
        assertEquals(null, quickLoginConfig())
    }
}

private val http = OkHttpClient.Builder().followRedirects(false).build()

/** A call to the local server, as a browser or the test's own check makes it. */
internal fun stub(path: String, body: RequestBody? = null): okhttp3.Response =
    http.newCall(Request.Builder().url(StubServer.shared().baseUrl() + path).apply { body?.let { post(it) } }.build())
        .execute()

/**
 * The host's biometric hardware. Robolectric's shadow answers canAuthenticate with SUCCESS for a strong
 * authenticator, and with the authenticator type itself for any other non-zero type (used to give an error answer).
 */
internal fun giveBiometrics(answer: Int = BiometricManager.Authenticators.BIOMETRIC_STRONG) {
    val app = RuntimeEnvironment.getApplication()
    Shadow.extract<ShadowBiometricManager>(app.getSystemService(android.hardware.biometrics.BiometricManager::class.java)).apply {
        setCanAuthenticate(true)
        setAuthenticatorType(answer)
    }
}

/** The user touches the sensor once the app's BiometricPrompt is showing. */
internal fun touchSensor() {
    check(Host.waitFor { ShadowBiometricPrompt.getCurrentPrompt() != null }) { "No biometric prompt" }
    ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
}

/** The prompt ends with an error, as the device reports it (lockout, cancel...). */
internal fun sensorError(code: Int) {
    check(Host.waitFor { ShadowBiometricPrompt.getCurrentPrompt() != null }) { "No biometric prompt" }
    ShadowBiometricPrompt.authenticateCurrentSessionWithError(code, "error $code")
}

internal fun click(button: Int) {
    (Host.latestDialog() as AlertDialog).getButton(button).performClick()
    Host.idle()
}

internal fun Activity.webView(): WebView = findViewById(R.id.webView)

/** MainActivity, once the app config is checked and the site is loading; forceSso: the config sends sign-in to SSO. */
internal fun launchMain(forceSso: Boolean = false): MainActivity {
    if (forceSso) {
        val config = File(Files.createTempDirectory("config").toFile(), "app-config.json")
        config.writeText(File(StubServer.DEFAULT_APP_CONFIG).readText().replace("\"forceSsoUrlForAllUsers\": false",
            "\"forceSsoUrlForAllUsers\": true"))
        System.setProperty(StubServer.APP_CONFIG_PROPERTY, config.path)
    }
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    check(Host.waitFor { shadowOf(main.webView()).lastLoadedUrl == "https://site.example/" })
    return main
}

/**
 * The page's login request, then the sign-in screen as its page would complete it: the SSO page hands the token
 * set the server gave for the user's password to the bridge; the OAuth page is the server's authorize form, whose
 * redirect carries the code and state back. The result goes back to MainActivity.
 */
internal fun signIn(main: MainActivity, sso: Boolean): Int {
    main.login()
    return completeSignIn(main, sso)
}

/** The sign-in screen MainActivity started, completed as its page would; its result code. */
internal fun completeSignIn(main: MainActivity, sso: Boolean): Int {
    check(Host.waitFor { shadowOf(main).peekNextStartedActivityForResult() != null }) { "No sign-in screen" }
    val intent = shadowOf(main).nextStartedActivityForResult.intent
    val signIn = Robolectric.buildActivity(SignInRegActivity::class.java, intent).setup().get()
    val web = signIn.webView()
    if (sso) {
        val tokens = stub("view/login", FormBody.Builder().add("username", "player").add("password", "secret").build())
            .use { it.body!!.string() }
        (shadowOf(web).getJavascriptInterface("Android") as SSOAuthJSBridge.Bridge).userLoggedIn(tokens)
    } else {
        val authorize = shadowOf(web).lastLoadedUrl.substringAfter("https://auth.services.example/")
        val redirect = android.net.Uri.parse(stub("$authorize&username=player&password=secret").use { it.header("Location") })
        signIn.onAuthorizationCode(redirect.getQueryParameter("state")!!, redirect.getQueryParameter("code")!!)
    }
    check(Host.waitFor { signIn.isFinishing }) { "Sign-in did not finish" }
    shadowOf(main).receiveResult(intent, shadowOf(signIn).resultCode, null)
    Host.idle()
    return shadowOf(signIn).resultCode
}

/** An SSO sign-in whose quick-login offer the user accepts: a new pin hash is registered on the server. */
internal fun signInAcceptingQuickLogin(main: MainActivity) {
    val app = RuntimeEnvironment.getApplication()
    signIn(main, sso = true)
    check(Host.waitFor { Host.screen(main).contains(app.getString(R.string.enable_biometrics_prompt_title)) })
    click(DialogInterface.BUTTON_POSITIVE)
    check(Host.waitFor { Host.screen(main).contains(app.getString(R.string.enable_biometrics_result_positive_title)) })
    click(DialogInterface.BUTTON_POSITIVE)
}

/** The quick login the app keeps on the device (its pin hash and device id), or null. */
internal fun quickLoginConfig(): String? = RuntimeEnvironment.getApplication()
    .getSharedPreferences("user.skysports_super6", 0).getString("flutter_super6_quick_login_config", null)

/** The server's answer to a pin login with the stored quick login (200: it is registered). */
internal fun pinLogin(config: String? = quickLoginConfig()): Int =
    stub("api/pinLogin", config!!.toRequestBody("application/json".toMediaType())).use { it.code }
