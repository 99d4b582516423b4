/*
 * Hosts the account web pages in a WebView and ends the session on request. onCreate inflates the
 * layout and configures the WebView, injecting cookies first. It then loads the URI from
 * myAccountUriProvider through ConsentHelper. The page calls back through AccountJSBridge, which
 * is bound with this activity as its Observer. Its logout call clears the WebView's cache, history
 * and cookies and returns to MainActivity. onStop saves three consent cookies so that a later
 * injectCookies can restore them for users migrated on the remote.
 */
package com.telretra.super6.ui.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.telretra.super6.authentication.cactus.SSORemoteMigrationStatus
import com.telretra.super6.authentication.cactus.SSOTokenLocalDataStore
import com.telretra.super6.data.account.MyAccountUriProvider
import com.telretra.super6.databinding.ActivitySignInRegBinding
import com.telretra.super6.di.modules.MyAccountWebClient
import com.telretra.super6.helpers.ConsentHelper
import com.telretra.super6.helpers.CookieHelper
import com.telretra.super6.ui.AccountJSBridge
import com.telretra.super6.ui.navigation.Navigator
import com.telretra.super6.utility.S6Logger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MyAccountActivity : Hilt_MyAccountActivity(), AccountJSBridge.Observer {

    /**
     * Set in onCreate. The logout paths read it, so calling them before onCreate throws for an
     * uninitialised lateinit.
     */
    private lateinit var binding: ActivitySignInRegBinding

    @Inject
    lateinit var navigator: Navigator

    @Inject
    @MyAccountWebClient
    lateinit var accountClient: WebViewClient

    @Inject
    lateinit var webChromeClient: WebChromeClient

    @Inject
    lateinit var migrationStatus: SSORemoteMigrationStatus

    @Inject
    lateinit var tokenDataStore: SSOTokenLocalDataStore

    @Inject
    lateinit var cookieManager: CookieHelper

    @Inject
    lateinit var accountJSBridge: AccountJSBridge

    @Inject
    lateinit var myAccountUriProvider: MyAccountUriProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        S6Logger.i(LOG_TAG, "[my-account] My Account create")
        binding = ActivitySignInRegBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Configured before the load so cookies, JavaScript and the bridge are in place for the
        // first request.
        setupWebview(binding.webView)
        ConsentHelper.loadUrlWithConsent(
            binding.webView,
            myAccountUriProvider.uri.toString()
        )
    }

    override fun onStop() {
        super.onStop()
        // Runs each time the activity leaves the foreground, so consent choices made in the page
        // are saved for the next injectCookies.
        persistOneTrustCookies()
    }

    /**
     * Unlike logout, navigation runs inside the UI-thread block, after the WebView has been
     * cleared. FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing MainActivity in the
     * task.
     */
    fun legacyLogout() {
        S6Logger.i(LOG_TAG, "[my-account] My Account logout")
        // Need to jump back on the UI thread to perform WebView tasks
        runOnUiThread {
            clearWebView(binding.webView)
            navigator.navigateTo(
                MainActivity::class.java,
                this@MyAccountActivity,
                finish = true,
                extras = Bundle().apply {
                    putBoolean("logout_redirect_key", true)
                },
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
        }
    }

    /**
     * Observer callback from AccountJSBridge. The clearing is posted to the UI thread, while
     * navigation is issued directly from the calling thread.
     */
    override fun logout() {
        S6Logger.i(LOG_TAG, "[my-account] My Account logout")
        // Same as legacyLogout: cache, history and cookies are cleared on the UI thread, so a later
        // WebView starts without this session.
        runOnUiThread { clearWebView(binding.webView) }
        navigator.navigateTo(
            MainActivity::class.java,
            this@MyAccountActivity,
            finish = true,
            extras = Bundle().apply {
                putBoolean("logout_redirect_key", true)
            },
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
    }

    /**
     * Finishes without clearing the WebView or any cookies.
     */
    fun close() {
        S6Logger.i(LOG_TAG, "[my-account] My Account close")
        finish()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebview(webView: WebView) {
        injectCookies()
        // JavaScript and DOM storage serve the page and the bridge bound below. The two window
        // settings let scripts open new windows, which are routed to webChromeClient.
        webView.settings.setJavaScriptEnabled(true)
        webView.settings.setDomStorageEnabled(true)
        webView.settings.setLoadWithOverviewMode(true)
        webView.settings.setUseWideViewPort(true)
        webView.settings.setSupportMultipleWindows(true)
        webView.settings.setJavaScriptCanOpenWindowsAutomatically(true)
        webView.webViewClient = accountClient
        webView.webChromeClient = webChromeClient
        // Bound last, once the WebView is fully configured, with this activity as the Observer
        // that receives logout.
        accountJSBridge.bind(webView,this)
    }

    private fun clearCookies() {
        cookieManager.clearAll()
    }

    /**
     * For users migrated on the remote, injects the SSO session token (or the product token as a
     * fallback) as cookies, then restores persisted cookies. The persistent store is always cleared.
     */
    private fun injectCookies() {
        // The == true check treats a null status like false, so nothing is injected or restored
        // and only the clear below runs. Example: if the session token is null and the product
        // token is "x", then lSsoToken=x and ptls=true are set on both hosts.
        if (migrationStatus.userIsMigratedOnRemote() == true) {
            val token: String? = tokenDataStore.loadMainSessionToken()
            if (token != null) {
                cookieManager.injectCookie(MY_ACCOUNT_BASE_URL, "ssoid", token)
                cookieManager.injectCookie(VERIFICATION_BASE_URL, "ssoid", token)
            } else {
                tokenDataStore.loadProductToken()?.also {
                    cookieManager.injectCookie(MY_ACCOUNT_BASE_URL, "lSsoToken", it)
                    cookieManager.injectCookie(VERIFICATION_BASE_URL, "lSsoToken", it)
                    cookieManager.injectCookie(MY_ACCOUNT_BASE_URL, "ptls", "true")
                    cookieManager.injectCookie(VERIFICATION_BASE_URL, "ptls", "true")
                }
            }
            cookieManager.injectCookiesFromPersistentStore(MY_ACCOUNT_BASE_URL)
        }
        // Runs after the restore, so each creation consumes the stored copy. onStop then writes a
        // fresh one.
        cookieManager.clearCookiesFromPersistentStore(MY_ACCOUNT_BASE_URL)
    }

    /**
     * Only these three consent cookie names are copied from the MY_ACCOUNT_BASE_URL host into the
     * persistent store.
     */
    private fun persistOneTrustCookies() {
        cookieManager.persistCookies(
            MY_ACCOUNT_BASE_URL,
            listOf(
                "OptanonConsent",
                "OptanonAlertBoxClosed",
                "eupubconsent-v2"
            )
        )
    }

    private fun clearWebView(webView: WebView) {
        // The true argument also removes disk-cached files, not only in-memory ones.
        webView.clearCache(true)
        webView.clearHistory()
        clearCookies()
    }

    companion object {
        private var LOG_TAG = MyAccountActivity::class.java.name
        private const val MY_ACCOUNT_BASE_URL = "https://myaccount.gameportal.example/"
        private const val VERIFICATION_BASE_URL = "https://verification.gameportal.example/"
    }
}
