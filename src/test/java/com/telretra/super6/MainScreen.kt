package com.telretra.super6

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.telretra.super6.authentication.cactus.SSOAuthJSBridge
import com.telretra.super6.ui.NativeJSBridge
import com.telretra.super6.ui.activities.MainActivity
import com.telretra.super6.ui.activities.MyAccountActivity
import com.telretra.super6.ui.activities.SignInRegActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.StubServer
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

/**
 * The main screen as its page and its user drive it: the site's calls on the "Android" bridge (made on a
 * background thread, as the WebView makes them), links the page opens, and the SSO sign-in page.
 */
object MainScreen {

    const val HOME_URL = "https://site.example/"

    /** MainActivity once the app is up (the launch gate has its own tests), after it has loaded the home URL. */
    fun start(intent: Intent? = null): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        assertTrue("home URL loaded", Host.waitFor { shadowOf(webView(main)).lastLoadedUrl == HOME_URL })
        return main
    }

    fun webView(activity: Activity): WebView = activity.findViewById<WebView>(R.id.webView)!!

    fun bridge(main: MainActivity) = shadowOf(webView(main)).getJavascriptInterface("Android") as NativeJSBridge

    /** Runs a page's call on a background thread while the main thread works, and returns its answer. */
    fun <T> fromPage(call: () -> T): T {
        var answer: Result<T>? = null
        val page = thread { answer = runCatching(call) }
        assertTrue("page call returned", Host.waitFor { !page.isAlive })
        return answer!!.getOrThrow()
    }

    fun request(url: String): WebResourceRequest = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    /** A link the page follows in the WebView; true when the app took it over. */
    fun follow(activity: Activity, url: String): Boolean {
        val web = webView(activity)
        return shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request(url))
    }

    /** The page's login button; the sign-in screen it opens; the returned result code, handed back to main. */
    fun login(main: MainActivity, signIn: (SignInRegActivity) -> Unit): Int {
        fromPage { bridge(main).login() }
        assertTrue("sign-in started", Host.waitFor { shadowOf(main).peekNextStartedActivityForResult() != null })
        val started = shadowOf(main).nextStartedActivityForResult.intent
        shadowOf(main).clearNextStartedActivities()
        assertEquals(SignInRegActivity::class.java.name, started.component!!.className)
        val activity = Robolectric.buildActivity(SignInRegActivity::class.java, started).setup().get()
        signIn(activity)
        assertTrue("sign-in finished", Host.waitFor { activity.isFinishing })
        val resultCode = shadowOf(activity).resultCode
        shadowOf(main).receiveResult(started, resultCode, null)
        Host.idle()
        return resultCode
    }

    /**
     * Signs in on the SSO page (its form posted to the identity server) and returns the token set the page
     * hands to the app; waits until the sign-in has cleared the previous session's cookies.
     */
    fun signInWithSso(main: MainActivity): SsoTokens {
        lateinit var tokens: SsoTokens
        login(main) { signIn ->
            val form = URL(StubServer.shared().baseUrl() + "view/login").openConnection() as HttpURLConnection
            form.requestMethod = "POST"
            form.doOutput = true
            form.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            form.outputStream.use { it.write("username=ann&password=secret".toByteArray()) }
            val json = form.inputStream.bufferedReader().readText()
            tokens = com.google.gson.Gson().fromJson(json, SsoTokens::class.java)
            CookieManager.getInstance().setCookie(HOME_URL, "earlier=1")
            val page = shadowOf(webView(signIn)).getJavascriptInterface("Android") as SSOAuthJSBridge.Bridge
            fromPage { page.userLoggedIn(json) }
            assertTrue(Host.waitFor { CookieManager.getInstance().getCookie(HOME_URL) == null })
        }
        return tokens
    }

    /** The page's account link: MyAccountActivity started from main, built with the intent main sent. */
    fun openAccount(main: MainActivity): ActivityController<MyAccountActivity> {
        assertTrue(follow(main, "https://site.example/account"))
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(MyAccountActivity::class.java.name, intent.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.flags)
        return Robolectric.buildActivity(MyAccountActivity::class.java, intent).setup()
    }

    class SsoTokens(val token: Token) {
        class Token(val mainSsoToken: String, val productToken: String)
    }
}
