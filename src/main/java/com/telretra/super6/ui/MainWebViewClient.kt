package com.telretra.super6.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import com.telretra.super6.R
import com.telretra.super6.ui.activities.MainActivity
import com.telretra.super6.ui.activities.MyAccountActivity
import com.telretra.super6.ui.navigation.Navigator
import com.telretra.super6.utility.S6Logger
import com.telretra.super6.utility.WebViewClientHelper

/**
 * Handles events triggered by the home page WebView.
 *
 * @param webViewClientHelper handles incoming URLs.
 */
class MainWebViewClient(
    private val navigator: Navigator,
    private val webViewClientHelper: WebViewClientHelper
) : WebViewClient() {

    private var isInitialLoad = true

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        S6Logger.d(LOG_TAG, "[main] onPageStarted : $url")
        showLoading(view)
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        if (isInitialLoad) {
            (view.context as? MainActivity)?.onHomePageLoaded()
            // Cleared even when the context is not a MainActivity, so onHomePageLoaded is
            // attempted only for the first page that finishes, not for later navigations.
            isInitialLoad = false
        }
        hideLoading(view)
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Errors hide the loading view too, so a failed load does not leave the overlay showing.
        hideLoading(view)
    }

    override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        hideLoading(view)
    }

    /**
     * This method is called if a URL is requested by the WebView.
     * @param request the URL to be loaded
     * @return true if a URL was opened by us, false otherwise.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val activity = view.context as? MainActivity
        val requestUrl = request.url.toString()
        // The account check runs first and matches "account" anywhere in a URL of the app's site
        // (path or query); other sites' URLs go on to the mailto and host checks below.
        S6Logger.d(LOG_TAG, "[main] shouldOverrideUrlLoading : $requestUrl")
        // A my account URL was requested.
        if (isAppSiteUrl(request) && requestUrl.contains(ACCOUNT)) {
            S6Logger.i(LOG_TAG, "[my-account] Start")
            if (activity != null) {
                // FLAG_ACTIVITY_CLEAR_TOP reuses an existing MyAccountActivity in the task and
                // drops the activities above it, rather than stacking a second instance.
                navigator.navigateTo(
                    MyAccountActivity::class.java,
                    activity,
                    false,
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
            } else {
                S6Logger.i(LOG_TAG, "[my-account] Unable to start my account activity from invalid context")
            }
            // Returns true even when no activity could be started, so the WebView never loads an
            // account URL itself.
            return true
        }

        // Handle mailto URLs by launching a mail app
        if (requestUrl.startsWith("mailto:", true)) {
            webViewClientHelper.sendEMail(requestUrl, view.context)
            return true
        }

        // All other URLs outside the app's site are opened externally.
        if (!isAppSiteUrl(request)) {
            // Reached by any URL that fails isAppSiteUrl, including http, subdomains and custom
            // schemes.
            webViewClientHelper.openExternalUrlWithCrossSellCheck(requestUrl, view.context)
            return true
        }
        // All other URLs within the app's site are handled by the web view.
        return super.shouldOverrideUrlLoading(view, request)
    }

    private fun isAppSiteUrl(request: WebResourceRequest): Boolean {
        val url = request.url
        return url.scheme.equals("https", true) && url.host.equals("site.example", true)
    }

    private fun showLoading(view: WebView) {
        val activity = view.context as? Activity
        if (activity != null) {
            // The activity's layout must contain R.id.loadingView, or this call throws.
            activity.findViewById<ConstraintLayout>(R.id.loadingView).visibility = View.VISIBLE
        } else {
            S6Logger.w(LOG_TAG, "Could not show loading view, context is not an activity!")
        }
    }

    private fun hideLoading(view: WebView) {
        val activity = view.context as? Activity
        if (activity != null) {
            activity.findViewById<ConstraintLayout>(R.id.loadingView).visibility = View.GONE
        } else {
            S6Logger.w(LOG_TAG, "Could not hide loading view, context is not an activity!")
        }
    }

    companion object {
        private val LOG_TAG = MainWebViewClient::class.java.simpleName
        private const val ACCOUNT = "account"
    }
}
