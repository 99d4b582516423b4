/*
 * Each test drives MainActivity through the MainScreen helpers. It acts as the page, calling the
 * "Android" bridge on a background thread, or as the WebView, calling its clients. It then checks
 * what the app starts, evaluates or returns. Cookies and the stub server's config property are
 * shared by the whole process, so the network test puts the property back and deletes its
 * temporary file in finally.
 */
package com.telretra.super6

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import com.telretra.super6.MainScreen.bridge
import com.telretra.super6.MainScreen.fromPage
import com.telretra.super6.MainScreen.request
import com.telretra.super6.MainScreen.webView
import com.telretra.super6.ui.activities.SignInRegActivity
import com.telretra.super6.ui.activities.SignInRegActivityResult
import com.telretra.super6.ui.activities.UpgradeBannerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import stubs.server.StubServer
import java.io.File
import java.nio.file.Files

/** Jobs 5 and 11: the main screen, its "Android" bridge, the navigation events and the pop-up links. */
@RunWith(HostTestRunner::class)
class MainScreenTest {

    @Test
    fun pageBridgeReachesTheAuthControllerAndTheSignInResultReachesThePage() {
        val main = MainScreen.start()
        val shadowWeb = shadowOf(webView(main))
        // With no sign-in yet, getAuth answers the plain string "error" rather than a token.
        assertEquals("error", fromPage { bridge(main).getAuth() })

        // signInWithSso runs the whole login round trip and only returns once the home URL's
        // earlier cookies are gone.
        val tokens = MainScreen.signInWithSso(main)
        // The sign-in result that login hands back to main makes main evaluate a script that
        // dispatches the authorised event on the page.
        assertTrue(shadowWeb.lastEvaluatedJavascript.contains("dispatchEvent(authorised)"))
        // After an SSO sign-in, getAuth hands the page the productToken from the JSON the stub
        // server returned.
        assertEquals(tokens.token.productToken, fromPage { bridge(main).getAuth() })
        // The token must not appear in any captured log message.
        assertTrue(ShadowLog.getLogs().none { it.msg.contains(tokens.token.productToken) })

        fromPage { bridge(main).softLogout() }
        // Lets the main-thread work posted by softLogout run before getAuth is read again.
        Host.idle()
        assertEquals("error", fromPage { bridge(main).getAuth() })

        // With no session left to refresh, an expired token ends in the session-expired dialog, then sign-in.
        fromPage { bridge(main).tokenExpired() }
        // The dialog appears asynchronously, so waitFor polls until one is showing.
        assertTrue(Host.waitFor { Host.latestDialog() != null })
        (Host.latestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Accepting the dialog starts the sign-in screen for a result rather than a plain
        // activity.
        assertTrue(Host.waitFor { shadowOf(main).peekNextStartedActivityForResult() != null })
        assertEquals(SignInRegActivity::class.java.name, shadowOf(main).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    fun cancelledOrFailedSignInTellsThePage() {
        val main = MainScreen.start()
        val shadowWeb = shadowOf(webView(main))
        // An error redirect on the app's OAuth scheme makes the sign-in screen finish with the
        // OAUTH_FAILURE code.
        val failed = MainScreen.login(main) { signIn ->
            MainScreen.follow(signIn, "com.example.app://oauth/provider?error=access_denied&state=s")
        }
        assertEquals(SignInRegActivityResult.OAUTH_FAILURE.code, failed)
        assertTrue(shadowWeb.lastEvaluatedJavascript.contains("dispatchEvent(userAuthCancel)"))

        // Evaluating an empty script overwrites lastEvaluatedJavascript, so the next check cannot
        // pass on the earlier dispatch.
        webView(main).evaluateJavascript("", null)
        // Finishing the sign-in screen without setting a result yields RESULT_CANCELED, which is
        // also reported to the page as userAuthCancel.
        assertEquals(Activity.RESULT_CANCELED, MainScreen.login(main) { signIn -> signIn.finish() })
        assertTrue(shadowWeb.lastEvaluatedJavascript.contains("dispatchEvent(userAuthCancel)"))
    }

    @Test
    fun popUpLinksGoToMailDiallerBrowserOrAsProductLinks() {
        val main = MainScreen.start()
        MainScreen.signInWithSso(main)
        val web = webView(main)
        // onCreateWindow gets the transport inside a Message and must put the new pop-up WebView
        // into it; true means the app accepted the window.
        val transport = web.WebViewTransport()
        assertTrue(shadowOf(web).webChromeClient.onCreateWindow(web, false, true,
            Message.obtain(Handler(Looper.getMainLooper())).apply { obj = transport }))
        val popUp: WebView = transport.webView!!
        // Every pop-up link must be taken over. The intent main starts asynchronously is removed
        // from the queue, so each call sees only its own.
        fun open(url: String): Intent {
            assertTrue(shadowOf(popUp).webViewClient.shouldOverrideUrlLoading(popUp, request(url)))
            assertTrue(Host.waitFor { shadowOf(main).peekNextStartedActivity() != null })
            return shadowOf(main).nextStartedActivity
        }

        // Mail links become ACTION_SENDTO, tel links become ACTION_DIAL and other sites become
        // ACTION_VIEW. Each keeps the URL unchanged as its data.
        open("mailto:help@site.example").let { assertEquals(Intent.ACTION_SENDTO to "mailto:help@site.example", it.action to it.dataString) }
        open("tel:0800123").let { assertEquals(Intent.ACTION_DIAL to "tel:0800123", it.action to it.dataString) }
        open("https://news.example/a").let { assertEquals(Intent.ACTION_VIEW to "https://news.example/a", it.action to it.dataString) }

        // A product link is not opened as it is. It is wrapped in the SSO one-time-token URL,
        // which carries the product name, the original URL and a non-empty ott.
        val product = open("https://www.skybingo.example/play").data!!
        assertTrue(product.toString().startsWith("https://sso.example//api/handleOneTimeToken?"))
        assertEquals("skybingo", product.getQueryParameter("product"))
        assertEquals("https://www.skybingo.example/play", product.getQueryParameter("url"))
        assertFalse(product.getQueryParameter("ott").isNullOrEmpty())
    }

    @Test
    fun networkComingBackChecksTheAppConfigAgain() {
        val main = MainScreen.start()
        // A condition that never holds makes waitFor run its full timeout.
        Host.waitFor(1_000) { false } // the start's second config check (onStart) is done too
        val config = Files.createTempFile("app-config", ".json")
        val previous = System.getProperty(StubServer.APP_CONFIG_PROPERTY)
        try {
            // The test copies the default config with the minimum version raised, so the next
            // config check calls for an upgrade.
            Files.write(config, File(StubServer.DEFAULT_APP_CONFIG).readText()
                .replace("\"minimumAppVersion\": \"4.0.0\"", "\"minimumAppVersion\": \"99.0.0\"").toByteArray())
            System.setProperty(StubServer.APP_CONFIG_PROPERTY, config.toString())
            val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
            val network = connectivity.activeNetwork!!
            // Losing the network must not trigger a check: nothing is started.
            shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
            Host.idle()
            assertEquals(null, shadowOf(main).peekNextStartedActivity())
            // The network coming back makes main fetch the config again, and the raised minimum
            // version starts UpgradeBannerActivity.
            shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network) }
            assertTrue(Host.waitFor { shadowOf(main).peekNextStartedActivity() != null })
            assertEquals(UpgradeBannerActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        } finally {
            // The earlier value is restored, or the property cleared, so later tests get the
            // default config again.
            if (previous == null) System.clearProperty(StubServer.APP_CONFIG_PROPERTY)
            else System.setProperty(StubServer.APP_CONFIG_PROPERTY, previous)
            Files.deleteIfExists(config)
        }
    }
}
