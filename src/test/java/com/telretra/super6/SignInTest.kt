package com.telretra.super6

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.telretra.super6.application.Super6Application
import com.telretra.super6.authentication.cactus.SSOAuthJSBridge
import com.telretra.super6.ui.NativeJSBridge
import com.telretra.super6.ui.activities.MainActivity
import com.telretra.super6.ui.activities.SignInRegActivity
import com.telretra.super6.ui.activities.SignInRegActivityResult
import com.urbanairship.UAirship
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import stubs.server.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Files
import java.nio.file.Paths

/**
 * What the device, the site and the user do around sign-in in these tests: the page's "Android" bridge calls (on a
 * WebView thread), the sign-in pages answered by the local server, the WebView reaching the redirect, the result
 * going back to MainActivity.
 */
internal object SignInFlow {
    const val USER = "ada"
    const val SHORT_LIVED = "super6_android"
    const val LONG_LIVED = "super6_android_long_lived"

    val app get() = RuntimeEnvironment.getApplication() as Super6Application

    fun startMain(): MainActivity {
        UAirship.shared().contact.reset()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        check(Host.waitFor { shadowOf(webView(main)).lastLoadedUrl == "https://site.example/" })
        return main
    }

    /** The host's biometric hardware: Robolectric's answers strong biometrics unless told otherwise. */
    fun giveBiometrics(available: Boolean) {
        val manager = app.getSystemService(android.hardware.biometrics.BiometricManager::class.java)
        val shadow = Shadow.extract<ShadowBiometricManager>(manager)
        shadow.setCanAuthenticate(available)
        shadow.setAuthenticatorType(androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG)
    }

    fun webView(activity: Activity): WebView = activity.findViewById<WebView>(R.id.webView)!!

    /** Runs a page's call to a JavaScript interface on another thread, as the WebView does. */
    fun <T> onWebViewThread(call: () -> T): T {
        var result: Result<T>? = null
        val thread = Thread { result = runCatching(call) }.apply { start() }
        check(Host.waitFor { !thread.isAlive })
        return result!!.getOrThrow()
    }

    /** The main screen's page calling window.Android. */
    fun <T> js(main: MainActivity, call: NativeJSBridge.() -> T): T =
        (shadowOf(webView(main)).getJavascriptInterface("Android") as NativeJSBridge).let { onWebViewThread { it.call() } }

    /** The SSO sign-in page handing its token JSON to window.Android. */
    fun handToSsoBridge(signIn: SignInRegActivity, json: String) =
        (shadowOf(webView(signIn)).getJavascriptInterface("Android") as SSOAuthJSBridge.Bridge)
            .let { onWebViewThread { it.userLoggedIn(json) } }

    fun tokens(main: MainActivity): JsonObject = JsonParser.parseString(js(main) { getAuth() }).asJsonObject

    /** The page asks for login; MainActivity opens the sign-in screen for a result. */
    fun openSignIn(main: MainActivity): Pair<Intent, SignInRegActivity> {
        js(main) { login() }
        check(Host.waitFor { shadowOf(main).peekNextStartedActivityForResult() != null })
        val intent = shadowOf(main).nextStartedActivityForResult.intent
        shadowOf(main).nextStartedActivity
        return intent to Robolectric.buildActivity(SignInRegActivity::class.java, intent).setup().get()
    }

    fun loadedUrl(signIn: SignInRegActivity): Uri = Uri.parse(shadowOf(webView(signIn)).lastLoadedUrl)

    /** The authorize page, at the local server: the user signs in there and it answers with the redirect. */
    fun authorize(authorizeUrl: Uri, extraQuery: String = "&username=$USER&password=secret"): String {
        val connection = URL(StubServer.shared().baseUrl() + authorizeUrl.encodedPath!!.drop(1) + "?" +
            authorizeUrl.encodedQuery + extraQuery).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        return connection.getHeaderField("Location").also { connection.disconnect() }
    }

    /** The activity's WebView reaching a URL: it asks its client, as on a device. */
    fun navigate(activity: Activity, url: String): Boolean {
        val view = webView(activity)
        return shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, MainScreen.request(url))
    }

    /** Waits for the sign-in screen to finish and hands its result to MainActivity. */
    fun finish(main: MainActivity, intent: Intent, signIn: SignInRegActivity): Int {
        check(Host.waitFor { signIn.isFinishing })
        val code = shadowOf(signIn).resultCode
        shadowOf(main).receiveResult(intent, code, null)
        Host.idle()
        return code
    }

    fun oauthSignIn(main: MainActivity): Int {
        val (intent, signIn) = openSignIn(main)
        assertTrue(navigate(signIn, authorize(loadedUrl(signIn))))
        return finish(main, intent, signIn)
    }

    /** The SSO sign-in page: the user's form posted to the local server, whose token JSON the page hands over. */
    fun ssoSignIn(main: MainActivity, json: String = post("view/login", "username=$USER&password=secret", form = true)): Int {
        val (intent, signIn) = openSignIn(main)
        handToSsoBridge(signIn, json)
        return finish(main, intent, signIn)
    }

    fun post(path: String, body: String, form: Boolean = false): String {
        val connection = URL(StubServer.shared().baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", if (form) "application/x-www-form-urlencoded" else "application/json")
        connection.outputStream.use { it.write(body.toByteArray()) }
        return connection.inputStream.use { String(it.readBytes()) }
    }

    /** The auth server's view of a token it issued. */
    fun introspect(token: String): JsonObject =
        JsonParser.parseString(post("openid/v1/introspect", JsonObject().apply { addProperty("token", token) }.toString()))
            .asJsonObject

    fun isActive(token: String) = introspect(token)["active"].asBoolean

    /** Runs the block with the local server serving the app config with forceSsoUrlForAllUsers set. */
    fun <T> withForcedSso(block: () -> T): T {
        val property = StubServer.APP_CONFIG_PROPERTY
        val previous = System.getProperty(property)
        val config = JsonParser.parseString(String(Files.readAllBytes(Paths.get(previous ?: StubServer.DEFAULT_APP_CONFIG))))
            .asJsonObject.apply { addProperty("forceSsoUrlForAllUsers", true) }
        val file = Files.createTempFile("app-config", ".json")
        Files.write(file, config.toString().toByteArray())
        System.setProperty(property, file.toString())
        try {
            return block()
        } finally {
            if (previous == null) System.clearProperty(property) else System.setProperty(property, previous)
            Files.delete(file)
        }
    }
}

@RunWith(HostTestRunner::class)
class SignInTest {

    @Test
    fun oauthSignInFromMainLoginStoresTheShortLivedTokenSet() = with(SignInFlow) {
        giveBiometrics(false)
        val main = startMain()
        val (intent, signIn) = openSignIn(main)
        val authorizeUrl = loadedUrl(signIn)
        assertEquals(SHORT_LIVED, authorizeUrl.getQueryParameter("client_id"))
        assertEquals("S256", authorizeUrl.getQueryParameter("code_challenge_method"))
        assertNotNull(authorizeUrl.getQueryParameter("state"))

        val redirect = authorize(authorizeUrl)
        assertTrue(redirect.startsWith(authorizeUrl.getQueryParameter("redirect_uri")!!))
        assertTrue(navigate(signIn, redirect))
        assertEquals(SignInRegActivityResult.OAUTH_SUCCESS.code, finish(main, intent, signIn))

        // The page's getAuth reads the stored set, which the server issued to the short-lived client for the user.
        val accessToken = tokens(main)["access_token"].asString
        assertEquals(SHORT_LIVED, introspect(accessToken)["client_id"].asString)
        assertEquals(USER, introspect(accessToken)["sub"].asString)
        assertEquals(USER, UAirship.shared().contact.namedUserId)
        assertTrue(shadowOf(webView(main)).lastEvaluatedJavascript.contains("authorised"))
    }

    @Test
    fun oauthSignInWithBiometricsKeepsTheLongLivedTokenAndExchangesItForAShortLivedSet() = with(SignInFlow) {
        giveBiometrics(true)
        val main = startMain()
        val (intent, signIn) = openSignIn(main)
        assertEquals(LONG_LIVED, loadedUrl(signIn).getQueryParameter("client_id"))
        assertTrue(navigate(signIn, authorize(loadedUrl(signIn))))
        assertEquals(SignInRegActivityResult.OAUTH_SUCCESS.code, finish(main, intent, signIn))

        val longLived = app.authenticationLocalDataSource.getLongLivedRefreshToken()!!
        assertEquals(LONG_LIVED, introspect(longLived)["client_id"].asString)
        assertEquals(SHORT_LIVED, introspect(tokens(main)["access_token"].asString)["client_id"].asString)
    }

    @Test
    fun aRedirectWithAnotherStateOrWithoutACodeFails() = with(SignInFlow) {
        val main = startMain()
        val (intent, signIn) = openSignIn(main)
        val forged = authorize(loadedUrl(signIn)).replace(Regex("state=[^&]+"), "state=forged")
        assertTrue(navigate(signIn, forged))
        assertEquals(SignInRegActivityResult.OAUTH_FAILURE.code, finish(main, intent, signIn))
        assertEquals("error", js(main) { getAuth() })

        // A silent sign-in the server refuses comes back with an error and no code.
        val (intent2, signIn2) = openSignIn(main)
        val refused = authorize(loadedUrl(signIn2), "&prompt=none&sba_transferToken=unknown")
        assertTrue(refused.contains("error=login_required") && !refused.contains("code="))
        assertTrue(navigate(signIn2, refused))
        assertEquals(SignInRegActivityResult.OAUTH_FAILURE.code, finish(main, intent2, signIn2))
        assertEquals("error", js(main) { getAuth() })
        assertTrue(shadowOf(webView(main)).lastEvaluatedJavascript.contains("userAuthCancel"))
    }

    @Test
    fun forcedSsoUrlSignsInThroughTheSsoBridge() = SignInFlow.withForcedSso {
        with(SignInFlow) {
            val main = startMain()
            val (intent, signIn) = openSignIn(main)
            assertEquals("https://sso.example/view/login?product=super6&redirectMethod=POST", loadedUrl(signIn).toString())
            val json = post("view/login", "username=$USER&password=secret", form = true)
            handToSsoBridge(signIn, json)
            assertEquals(SignInRegActivityResult.SSO_SUCCESS.code, finish(main, intent, signIn))
            val productToken = JsonParser.parseString(json).asJsonObject["token"].asJsonObject["productToken"].asString
            assertEquals(productToken, js(main) { getAuth() })

            assertEquals(SignInRegActivityResult.SSO_FAILURE.code, ssoSignIn(main, "{\"token\": "))
            assertEquals(productToken, js(main) { getAuth() })
            assertTrue(shadowOf(webView(main)).lastEvaluatedJavascript.contains("userAuthCancel"))
        }
    }
}
