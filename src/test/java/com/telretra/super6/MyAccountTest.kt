/*
 * Opens MyAccountActivity through the main screen's account link and checks the result. It checks
 * which page loads, with or without an SSO sign-in, and which cookies are set for the account
 * sites. It also checks how the screen's WebView client routes links and how closing or logging
 * out leads back to main. All tests share the process-wide CookieManager, so each one checks
 * ACCOUNT_COOKIES_URL's cookies as a whole.
 */
package com.telretra.super6

import android.content.Intent
import android.net.Uri
import android.webkit.CookieManager
import com.telretra.super6.MainScreen.bridge
import com.telretra.super6.MainScreen.follow
import com.telretra.super6.MainScreen.fromPage
import com.telretra.super6.MainScreen.webView
import com.telretra.super6.ui.AccountJSBridge
import com.telretra.super6.ui.activities.BiometricSettingsActivity
import com.telretra.super6.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Job 10: My Account opened from the main screen's account link. */
@RunWith(HostTestRunner::class)
class MyAccountTest {

    private val cookies = CookieManager.getInstance()

    @Test
    fun userNotMigratedGetsTheAuthAccountPageItsLinksAndItsCloseRedirect() {
        val main = MainScreen.start()
        val account = MainScreen.openAccount(main).get()
        // Without an SSO sign-in, the auth account page loads. It is compared with its query
        // stripped, because the query carries client_id and redirect_uri.
        val url = Uri.parse(shadowOf(webView(account)).lastLoadedUrl)
        assertEquals("https://auth.services.example/account", url.buildUpon().clearQuery().build().toString())
        assertFalse(url.getQueryParameter("client_id").isNullOrEmpty())
        // This path sets no session cookie for the account site.
        assertEquals(null, cookies.getCookie(ACCOUNT_COOKIES_URL))

        // True means the app took the link over: settings open the native biometric screen, and
        // mail and tel links open as intents.
        assertTrue(follow(account, "https://auth.services.example/account/settings"))
        assertEquals(BiometricSettingsActivity::class.java.name, shadowOf(account).nextStartedActivity.component!!.className)
        assertTrue(follow(account, "mailto:help@site.example"))
        assertEquals(Intent.ACTION_SENDTO, shadowOf(account).nextStartedActivity.action)
        assertTrue(follow(account, "tel:0800123"))
        assertEquals(Intent.ACTION_DIAL, shadowOf(account).nextStartedActivity.action)
        // Any other account-site URL, even one with a stray '%' in its query, is left to the
        // WebView and keeps the screen open.
        assertFalse(follow(account, "https://auth.services.example/account/offers?save=100%"))
        assertFalse(account.isFinishing)

        // The account site sends the user back to the redirect URI the app gave it.
        assertTrue(follow(account, url.getQueryParameter("redirect_uri")!!))
        assertTrue(account.isFinishing)
        // Reaching the redirect URI only closes the screen and starts nothing.
        assertEquals(null, shadowOf(account).nextStartedActivity)
    }

    @Test
    fun migratedUserGetsTheAccountPageWithSessionCookiesAndTheConsentCookiesKeptOverALogout() {
        val main = MainScreen.start()
        val first = MainScreen.signInWithSso(main).token
        val controller = MainScreen.openAccount(main)
        val account = controller.get()
        // After an SSO sign-in, the navigation page loads instead of the auth account page.
        assertEquals("https://myaccount.services.example/account/navigation?product=super6&prod=108",
            shadowOf(webView(account)).lastLoadedUrl)
        // The main SSO token is set as the ssoid cookie on both account origins.
        assertTrue(cookies.getCookie(ACCOUNT_COOKIES_URL).contains("ssoid=${first.mainSsoToken}"))
        assertTrue(cookies.getCookie("https://verification.gameportal.example/").contains("ssoid=${first.mainSsoToken}"))

        // The account site records the consent; the user closes the screen and logs out on the site.
        cookies.setCookie(ACCOUNT_COOKIES_URL, "OptanonConsent=groups%3DC0001%3A1")
        cookies.setCookie(ACCOUNT_COOKIES_URL, "OptanonAlertBoxClosed=2026-01-01")
        cookies.setCookie(ACCOUNT_COOKIES_URL, "other=1")
        // Reaching the home URL closes the screen.
        assertTrue(follow(account, "https://site.example/"))
        assertTrue(account.isFinishing)
        // The controller is driven through teardown so the closed screen is fully destroyed before
        // the logout.
        controller.pause().stop().destroy()
        fromPage { bridge(main).softLogout() }
        Host.idle()
        // The soft logout removes every cookie on the account origin.
        assertEquals(null, cookies.getCookie(ACCOUNT_COOKIES_URL))

        val second = MainScreen.signInWithSso(main).token
        MainScreen.openAccount(main)
        // After the second sign-in the cookie set is exactly the new ssoid plus the two consent
        // cookies. "other=1" and the first ssoid are gone, so only the consent cookies come back.
        val restored = cookies.getCookie(ACCOUNT_COOKIES_URL).split("; ").toSet()
        assertEquals(setOf("ssoid=${second.mainSsoToken}", "OptanonConsent=groups%3DC0001%3A1",
            "OptanonAlertBoxClosed=2026-01-01"), restored)
    }

    @Test
    fun logoutOnTheAccountSiteReturnsToMainWhichLogsOut() {
        val main = MainScreen.start()
        MainScreen.signInWithSso(main)
        val account = MainScreen.openAccount(main).get()
        // The logout page itself is left to the WebView to load.
        assertFalse(follow(account, "https://myaccount.services.example/logout"))
        assertTrue(follow(account, "https://site.example/"))
        assertTrue(account.isFinishing)
        // Reaching home after it clears the account cookies and starts MainActivity, flagged with
        // logout_redirect_key.
        assertEquals(null, cookies.getCookie(ACCOUNT_COOKIES_URL))
        val back = shadowOf(account).nextStartedActivity
        assertEquals(MainActivity::class.java.name, back.component!!.className)
        assertTrue(back.getBooleanExtra("logout_redirect_key", false))

        // A MainActivity started from that intent ends up with no session.
        val newMain = MainScreen.start(back)
        assertEquals("error", fromPage { bridge(newMain).getAuth() })
    }

    @Test
    fun accountPageLogoutCallReturnsToMainWithTheLogoutRedirect() {
        val main = MainScreen.start()
        val account = MainScreen.openAccount(main).get()
        val page = shadowOf(webView(account)).getJavascriptInterface("Android") as AccountJSBridge
        cookies.setCookie(ACCOUNT_COOKIES_URL, "session=1")
        // The page's logout call runs on a background thread. Host.idle lets the main-thread work
        // it posts clear the cookies and start main.
        fromPage { page.logout() }
        Host.idle()
        assertEquals(null, cookies.getCookie(ACCOUNT_COOKIES_URL))
        assertTrue(account.isFinishing)
        val back = shadowOf(account).nextStartedActivity
        assertEquals(MainActivity::class.java.name, back.component!!.className)
        assertTrue(back.getBooleanExtra("logout_redirect_key", false))
    }

    private companion object {
        /**
         * The origin whose cookie string the tests compare after sign-in, logout and reopening.
         */
        const val ACCOUNT_COOKIES_URL = "https://myaccount.gameportal.example/"
    }
}
