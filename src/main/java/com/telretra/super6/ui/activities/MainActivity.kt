package com.telretra.super6.ui.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.telretra.super6.analytics.AnalyticsJSBridge
import com.telretra.super6.authentication.BiometricUtils
import com.telretra.super6.authentication.cactus.NavigationEvent
import com.telretra.super6.databinding.ActivityMainBinding
import com.telretra.super6.di.modules.MainWebViewClient
import com.telretra.super6.helpers.ConnectivityManager
import com.telretra.super6.helpers.ConsentHelper
import com.telretra.super6.helpers.CookieHelper
import com.telretra.super6.ui.LegacyJSBridge
import com.telretra.super6.ui.MainViewModel
import com.telretra.super6.ui.MainViewModelFactory
import com.telretra.super6.ui.NativeJSBridge
import com.telretra.super6.ui.navigation.Navigator
import com.telretra.super6.utility.S6Logger
import com.telretra.super6.utility.WebViewClientHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Home screen: the site in a WebView, with the native sign-in, biometric and app-config flows the
 * view model asks for.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), NativeJSBridge.Observer {

    @Inject
    lateinit var connectivityManager: ConnectivityManager

    @Inject
    lateinit var mainViewModelFactory: MainViewModelFactory

    @Inject
    lateinit var nativeJSBridge: NativeJSBridge

    @Inject
    lateinit var biometricUtils: BiometricUtils

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var webChromeClient: WebChromeClient

    @Inject
    @MainWebViewClient
    lateinit var mainWebViewClient: WebViewClient

    @Inject
    lateinit var legacyJSBridge: LegacyJSBridge

    @Inject
    lateinit var cookieManager: CookieHelper

    @Inject
    lateinit var webViewClientHelper: WebViewClientHelper

    @Inject
    lateinit var webStorage: WebStorage

    @Inject
    lateinit var oneTrustSDK: OTPublishersHeadlessSDK

    /**
     * Also used by WebViewClientHelper, which sends cross-sell links through it.
     */
    internal lateinit var viewModel: MainViewModel
        private set

    private lateinit var binding: ActivityMainBinding

    /**
     * Null until the first connectivity value arrives, so only a change from offline to online
     * counts as the network coming back.
     */
    private var wasConnected: Boolean? = null

    /**
     * The sign-in screen returns one of the SignInRegActivityResult codes, or RESULT_CANCELED on
     * back.
     */
    private val loginLauncher = registerForActivityResult(LoginActivityResult()) { resultCode ->
        onLoginResult(resultCode)
    }

    /**
     * The controllers set the flag from background threads too, so the view is updated on the UI
     * thread.
     */
    private val progressIndicatorCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            runOnUiThread { updateProgressIndicator() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this, mainViewModelFactory)[MainViewModel::class.java]

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupWebView(binding.webView)

        viewModel.showProgressIndicator.addOnPropertyChangedCallback(progressIndicatorCallback)
        updateProgressIndicator()

        viewModel.loadHomeScreenLiveData.observe(this) {
            S6Logger.i(LOG_TAG, "[main] Load home page")
            ConsentHelper.loadUrlWithConsent(binding.webView, HOME_URL)
        }

        viewModel.navigationEventLiveData.observe(this) { event ->
            S6Logger.i(LOG_TAG, "[main] Received navigation event : $event")
            onNavigationEvent(event)
        }

        connectivityManager.observe(this) { isConnected ->
            if (isConnected && wasConnected == false) {
                S6Logger.i(LOG_TAG, "[main] Network connected")
                viewModel.onNetworkConnected()
            }
            wasConnected = isConnected
        }

        // My Account sends the user back here after logging out on the account site.
        if (savedInstanceState == null && intent.getBooleanExtra(LOGOUT_REDIRECT_KEY, false)) {
            S6Logger.i(LOG_TAG, "[main] Logout redirect from my account")
            webStorage.deleteAllData()
            viewModel.logout(isHardLogout = false)
        }

        // Added after the observers above, so the events the view model emits from its lifecycle
        // callbacks (the home page load first of all) already have listeners.
        lifecycle.addObserver(viewModel)
    }

    override fun onDestroy() {
        viewModel.showProgressIndicator.removeOnPropertyChangedCallback(progressIndicatorCallback)
        nativeJSBridge.unbind(binding.webView)
        super.onDestroy()
    }

    /**
     * Called by MainWebViewClient once the first page has finished loading.
     */
    fun onHomePageLoaded() {
        viewModel.onHomePageLoaded()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(webView: WebView) {
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            // Pop-up windows opened by script (cross-sell links) go through the webChromeClient.
            setSupportMultipleWindows(true)
            javaScriptCanOpenWindowsAutomatically = true
        }
        webView.webViewClient = mainWebViewClient
        webView.webChromeClient = webChromeClient

        nativeJSBridge.bind(webView, this)
        AnalyticsJSBridge.bind(webView)
        legacyJSBridge.bind(webView)
    }

    private fun updateProgressIndicator() {
        binding.progressIndicator.visibility =
            if (viewModel.showProgressIndicator.get()) View.VISIBLE else View.GONE
    }

    private fun onNavigationEvent(event: NavigationEvent) {
        when (event) {
            is NavigationEvent.Home -> nativeJSBridge.notifyForUserAuthenticated(binding.webView)
            is NavigationEvent.Auth -> {
                // Both controllers mark the sign-in the user chose over biometrics: OAuth with
                // showManualAuthFlow, SSO with isOverlay.
                loginLauncher.launch(Pair(event.transferToken, event.showManualAuthFlow || event.isOverlay))
            }
            is NavigationEvent.BiometricPrompt -> showBiometricPrompt(event.isLegacyLogin)
            is NavigationEvent.BiometricPromptCancel -> nativeJSBridge.notifyForUserAuthenticationCancellation(binding.webView)
            is NavigationEvent.CloseApp -> finishAffinity()
            is NavigationEvent.ExternalUrl -> webViewClientHelper.openExternalUrl(event.url, this)
            is NavigationEvent.EnableBiometricPrompt -> biometricUtils.showEnableBiometricPrompt(this, event.onAccept, event.onDismiss)
            is NavigationEvent.EnableBiometricPromptResult -> biometricUtils.showEnableBiometricResultPrompt(this, event.result)
            is NavigationEvent.RaiseDialog -> {
                AlertDialog.Builder(this)
                    .setTitle(event.title)
                    .setMessage(event.body)
                    .setPositiveButton(android.R.string.ok, null)
                    .setOnDismissListener { event.onDismiss() }
                    .create().show()
            }
            is NavigationEvent.SessionExpired -> {
                // The session is already cleared, so closing the dialog leads to sign-in.
                AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setTitle(event.titleId)
                    .setMessage(event.messageId)
                    .setPositiveButton(android.R.string.ok, null)
                    .setOnDismissListener { loginLauncher.launch(Pair(null, false)) }
                    .create().show()
            }
            is NavigationEvent.ForceUpdate -> startActivity(Intent(this, UpgradeBannerActivity::class.java).apply {
                putExtra(UpgradeBannerActivity.INFO_KEY, event.banner)
            })
            is NavigationEvent.Banner -> navigator.navigateTo(ServiceBannerActivity::class.java, this, true, Bundle().apply {
                putString(ServiceBannerActivity.TITLE_KEY, event.title)
                putString(ServiceBannerActivity.BODY_KEY, event.description)
            }, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
    }

    private fun showBiometricPrompt(isLegacyLogin: Boolean) {
        biometricUtils.showBiometricPrompt(
            this,
            processManualSignIn = { viewModel.onBiometricAuthManual() },
            processError = { errCode, errString -> viewModel.onBiometricAuthError(errCode, errString.toString()) },
            processFailure = { viewModel.onBiometricAuthFailure() },
            processSuccess = { viewModel.onBiometricAuthSuccess(isLegacyLogin) }
        )
    }

    private fun onLoginResult(resultCode: Int) {
        S6Logger.i(LOG_TAG, "[auth] Sign-in result : $resultCode")
        when (resultCode) {
            SignInRegActivityResult.OAUTH_SUCCESS.code, SignInRegActivityResult.SSO_SUCCESS.code -> {
                nativeJSBridge.notifyForUserAuthenticated(binding.webView)
                // The controller decides whether to offer quick login after this sign-in.
                viewModel.beginEnableBiometricFlow()
            }
            else -> nativeJSBridge.notifyForUserAuthenticationCancellation(binding.webView)
        }
    }

    // NativeJSBridge.Observer: called on a WebView background thread.

    /**
     * Blocks the calling (JavaScript) thread until the token is read, so it must never run on the
     * UI thread.
     */
    @Throws(InterruptedException::class)
    override fun getAuth(): String? = viewModel.getToken()

    override fun login() {
        runOnUiThread { viewModel.onLoginRequested() }
    }

    override fun softLogout() {
        runOnUiThread { viewModel.logout(isHardLogout = false) }
    }

    override fun hardLogout() {
        runOnUiThread { viewModel.logout(isHardLogout = true) }
    }

    override fun tokenExpired() {
        runOnUiThread { viewModel.refreshToken() }
    }

    override fun showCookieManagement() {
        runOnUiThread { oneTrustSDK.showPreferenceCenterUI(this) }
    }

    companion object {
        private const val LOG_TAG = "MainActivity"
        private const val HOME_URL = "https://site.example/"
        private const val LOGOUT_REDIRECT_KEY = "logout_redirect_key"
    }
}
