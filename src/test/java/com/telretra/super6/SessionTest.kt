package com.telretra.super6

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.webkit.CookieManager
import androidx.appcompat.app.AlertDialog
import com.telretra.super6.ui.activities.MainActivity
import com.telretra.super6.ui.activities.SignInRegActivityResult
import com.urbanairship.UAirship
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The session behind the main screen's "Android" bridge, by the controller the migration status picks: getAuth,
 * tokenExpired, soft and hard logout, and links to other products clicked in the site.
 */
@RunWith(HostTestRunner::class)
class SessionTest {

    private val crossSellUrl = "https://www.skybingo.example/lobby"

    /** The user clicks a link to another product in the site; the URL the browser is sent. */
    private fun openProductLink(main: MainActivity, url: String): String {
        assertTrue(SignInFlow.navigate(main, url))
        check(Host.waitFor { shadowOf(main).peekNextStartedActivity()?.action == Intent.ACTION_VIEW })
        return shadowOf(main).nextStartedActivity.dataString!!
    }

    @Test
    fun withoutASignInThereIsNoSessionAndProductLinksOpenAsTheyAre() = with(SignInFlow) {
        val main = startMain()
        assertEquals("error", js(main) { getAuth() })
        js(main) { tokenExpired(); hardLogout() }
        Host.idle()
        assertNull(shadowOf(main).peekNextStartedActivity())
        assertEquals(crossSellUrl, openProductLink(main, crossSellUrl))
        // A link to another site that merely names an account opens in the browser, not as My Account.
        assertEquals("https://news.example/account-tips", openProductLink(main, "https://news.example/account-tips"))
    }

    @Test
    fun oauthSessionRefreshesTransfersProductLinksAndLogsOutSoftThenHard() = with(SignInFlow) {
        giveBiometrics(true)
        val main = startMain()
        assertEquals(SignInRegActivityResult.OAUTH_SUCCESS.code, oauthSignIn(main))
        val signedIn = tokens(main)["access_token"].asString

        val link = Uri.parse(openProductLink(main, crossSellUrl))
        assertTrue(link.toString().startsWith(crossSellUrl))
        assertTrue(link.getQueryParameter("sba_transferToken")!!.isNotEmpty())

        // The page reports an expired token: a new short-lived set from the long-lived refresh token.
        js(main) { tokenExpired() }
        check(Host.waitFor { js(main) { getAuth() }.contains(signedIn).not() })
        val refreshed = tokens(main)["access_token"].asString
        assertTrue(isActive(refreshed))

        // A soft logout revokes the short-lived set and keeps the secured session, which refreshes again.
        js(main) { softLogout() }
        check(Host.waitFor { js(main) { getAuth() } == "error" })
        check(Host.waitFor { !isActive(refreshed) })
        check(Host.waitFor { UAirship.shared().contact.namedUserId == null })
        js(main) { tokenExpired() }
        check(Host.waitFor { js(main) { getAuth() } != "error" })
        val again = tokens(main)["access_token"].asString
        assertEquals(USER, UAirship.shared().contact.namedUserId)

        // A hard logout also drops the secured session and the sign-in type.
        js(main) { hardLogout() }
        check(Host.waitFor { !app.authenticationLocalDataSource.hasSecuredUserSession() })
        check(Host.waitFor { !isActive(again) })
        check(Host.waitFor { UAirship.shared().contact.namedUserId == null })
        assertEquals("error", js(main) { getAuth() })
    }

    @Test
    fun ssoSessionRefreshesByQuickLoginSendsOneTimeTokenLinksAndLogsOut() = SignInFlow.withForcedSso {
        with(SignInFlow) {
            giveBiometrics(true)
            val main = startMain()
            assertEquals(SignInRegActivityResult.SSO_SUCCESS.code, ssoSignIn(main))
            // The offer to enable biometrics after an SSO sign-in, accepted: quick login registers at the server.
            check(Host.waitFor { Host.latestDialog() != null })
            val offer = Host.latestDialog() as AlertDialog
            offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            check(Host.waitFor { Host.latestDialog().let { it != null && it !== offer } })
            val signedIn = js(main) { getAuth() }

            js(main) { tokenExpired() }
            check(Host.waitFor { js(main) { getAuth() } != signedIn })
            assertNotEquals("error", js(main) { getAuth() })

            val link = Uri.parse(openProductLink(main, crossSellUrl))
            assertEquals("sso.example", link.host)
            assertEquals("skybingo", link.getQueryParameter("product"))
            assertEquals(crossSellUrl, link.getQueryParameter("url"))
            assertTrue(link.getQueryParameter("ott")!!.isNotEmpty())
            // Offline, the one-time token can't be had: the link opens as it is.
            HostTestEnvironment.offline = true
            try {
                assertEquals(crossSellUrl, openProductLink(main, crossSellUrl))
            } finally {
                HostTestEnvironment.offline = false
            }

            val cookies = CookieManager.getInstance()
            cookies.setCookie("https://app.example", "keep=1")
            cookies.setCookie("https://sso.example", "session=1")
            js(main) { softLogout() }
            check(Host.waitFor { js(main) { getAuth() } == "error" })
            assertNull(cookies.getCookie("https://sso.example"))
            assertEquals("keep=1", cookies.getCookie("https://app.example"))

            // The soft logout kept quick login, which restores the session; a hard logout drops it too.
            js(main) { tokenExpired() }
            check(Host.waitFor { js(main) { getAuth() } != "error" })
            js(main) { hardLogout() }
            check(Host.waitFor { js(main) { getAuth() } == "error" })
            js(main) { tokenExpired() }
            Host.idle()
            assertEquals("error", js(main) { getAuth() })
        }
    }
}
