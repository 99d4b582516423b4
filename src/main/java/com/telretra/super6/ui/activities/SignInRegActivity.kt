/*
 * Hosts a sign-in and registration web page in a WebView and finishes with an activity result once
 * authentication settles. onCreate wires in the injected WebView client, chrome client and JS
 * bridge, then clears cache, history and cookies. It then loads the auth URI built from the
 * intent's transfer token and manual-sign-in flag. The view model drives the outcome through its
 * navigation and loading LiveData, while the authorization-code callbacks forward to it or finish
 * with a failure code. Back presses first dismiss the loading overlay, then step back through
 * WebView history when the client allows it.
 */
package com.telretra.super6.ui.activities

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.ViewModelProvider

import com.telretra.super6.authentication.cactus.SSOAuthJSBridge
import com.telretra.super6.databinding.ActivitySignInRegBinding
import com.telretra.super6.di.modules.AuthWebClient
import com.telretra.super6.helpers.ConsentHelper
import com.telretra.super6.helpers.CookieHelper
import com.telretra.super6.ui.AuthViewModel
import com.telretra.super6.ui.AuthViewModelFactory
import com.telretra.super6.ui.SignInWebViewClient
import com.telretra.super6.utility.S6Logger

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class SignInRegActivity : Hilt_SignInRegActivity() {
    companion object {
        const val TRANSFER_TOKEN_KEY = "transferTokenKey"
        const val IS_MANUAL_SIGN_IN_KEY = "isManualSignIn"
        // Use full package name for object.
        private var LOG_TAG = SignInRegActivity::class.java.getName()
    }

    @Inject
    lateinit var viewModelFactory: AuthViewModelFactory

    @Inject
    lateinit var cookieManager: CookieHelper

    @Inject
    @AuthWebClient
    lateinit var authWebViewClient: WebViewClient

    @Inject
    lateinit var webChromeClient: WebChromeClient

    private lateinit var viewModel: AuthViewModel

    private lateinit var binding: ActivitySignInRegBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created before anything else because the auth URI and the JS bridge callback both go
        // through it.
        this.viewModel =
            ViewModelProvider(this, viewModelFactory)[AuthViewModel::class.java]

        binding = ActivitySignInRegBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Clients and settings are attached before clearing and loading, so the first page load
        // already runs through them.
        with(binding.webView) {
            setupWebView(this)
            clearCache(true)
            clearHistory()
        }

        // Runs before the load so the page starts without leftover cookies, except those kept for
        // one URL.
        clearCookies()

        // This is null when the extra is absent, and it is passed to getAuthUri unchanged.
        val transferToken = intent.getStringExtra(TRANSFER_TOKEN_KEY)

        // Determine whether the Auth WebView was opened from button manual 'sign in'.
        val isManualSignIn = intent.getBooleanExtra(IS_MANUAL_SIGN_IN_KEY, false)

        ConsentHelper.loadUrlWithConsent(binding.webView, viewModel.getAuthUri(transferToken, isManualSignIn).toString())

        // Only Home events end the activity; any other event is logged and ignored.
        viewModel.navigationEventLiveData.observe(this) {
            S6Logger.i(LOG_TAG, "[auth] On receive navigation event : ${it}")
            when (it) {
                is AuthViewModel.NavigationEvent.Home -> {
                    navigateHome(it)
                }
                else -> {
                    S6Logger.w(LOG_TAG, "[auth] Could not process navigation event : ${it}!")
                }
            }
        }

        viewModel.isAuthenticating.observe(this) { isAuthenticating ->
            binding.loadingView.visibility =
                if (isAuthenticating) View.VISIBLE else View.GONE
        }

        lifecycle.addObserver(viewModel)
    }

    private fun navigateHome(navigationEvent: AuthViewModel.NavigationEvent.Home) {
        // The result code comes from the event's authResult, so the view model decides which
        // outcome the caller sees.
        setResult(navigationEvent.authResult.code)
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // While the overlay shows, any key, not only back, is consumed just to hide it.
        if (binding.loadingView.visibility == View.VISIBLE) {
            hideLoading()
            return true
        }

        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {

            // A client that is not a SignInWebViewClient counts as allowing back; a false value
            // hands the key to default handling instead of WebView history.
            val canGoBack = (this.authWebViewClient as? SignInWebViewClient)?.canGoBack ?: true
            if (canGoBack == false) {
                return super.onKeyDown(keyCode, event)
            }

            S6Logger.i(LOG_TAG, "Webview go back")
            binding.webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun hideLoading() {
        binding.loadingView.visibility = View.GONE
    }

    /**
     * Set up the web view.
     */
    private fun setupWebView(webView: WebView) {
        webView.webViewClient = this.authWebViewClient
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            setSupportMultipleWindows(true)
            javaScriptCanOpenWindowsAutomatically = true
        }
        webView.webChromeClient = this.webChromeClient

        // User data posted by the page reaches the view model's SSO login handling.
        SSOAuthJSBridge.bind(webView) { userData ->
            viewModel.ssoUserLoggedIn(userData)
        }
    }

    private fun clearCookies() {
        cookieManager.clearAllCookiesExceptUrl("https://game.example")
    }

    /**
     * The view model receives the OAuth state and code and decides when to emit the Home event.
     */
    fun onAuthorizationCode(state: String, code: String) {
        viewModel.onAuthorizationCode(state, code)
        S6Logger.i(LOG_TAG, "[auth] On auth code success!")
    }

    fun onAuthorizationCodeFailed() {
        S6Logger.i(LOG_TAG, "[auth] On auth code error!")
        // Finishing with OAUTH_FAILURE (501) returns a code of its own for this failure.
        setResult(SignInRegActivityResult.OAUTH_FAILURE.code)
        finish()
    }
}
