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
import com.telretra.super6.ui.activities.BiometricSettingsActivity
import com.telretra.super6.ui.activities.MyAccountActivity
import com.telretra.super6.utility.S6Logger
import com.telretra.super6.utility.WebViewClientHelper
import java.net.URLDecoder

/**
 * Handles events triggered by a my account WebView.
 *
 * @param webViewClientHelper handles incoming URLs.
 */
class MyAccountWebViewClient(private val webViewClientHelper: WebViewClientHelper) :
    WebViewClient() {

    /**
     * Once a URL containing "logout" is seen, this flag is never reset, so every later redirect in
     * this client's lifetime logs out instead of closing.
     */
    private var isLogoutRedirect: Boolean = false

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        showLoading(view)
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        // onPageFinished can fire while the page is still loading (e.g. during redirects), so the
        // overlay is kept until progress reaches 100.
        if (view.progress == 100) {
            hideLoading(view)
        }
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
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

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        S6Logger.d(LOG_TAG, "shouldOverrideUrlLoading ${request.url}")
        val requestUrl = request.url.toString()

        // Determine if the URL is a logout URL.
        if (requestUrl.contains(LOGOUT)) {
            // This is set before the redirect check, so a single URL that both contains "logout"
            // and matches a redirect is treated as a logout.
            isLogoutRedirect = true
        }

        // Redirect URLs end the my account flow by logging out or closing.
        if (requestUrl.contains(CALLBACK_URL) ||
            runCatching { URLDecoder.decode(requestUrl, UTF_8) }.getOrDefault(requestUrl).contains(CALLBACK_URL) ||
            requestUrl.contains("https://site.example") ||
            requestUrl.contains("https://identity.example/")
        ) {
            // The callback can arrive percent-encoded inside another URL's query, hence the
            // decoded check too. For example, "com.example.app%3A%2F%2Foauth%2Fprovider" decodes
            // to the callback URL. A URL that does not decode (a stray "%") is checked as it is.
            S6Logger.i(LOG_TAG, "[my-account] URL is a redirect url!")
            // A bundled local page is shown instead of the redirect target, so that target is
            // never fetched while the activity logs out or closes.
            view.loadUrl("file:///android_asset/redirect.html")
            if (isLogoutRedirect) {
                logout(view)
            } else {
                close(view)
            }
            return true
        }

        // Dismiss the view if an abort URL is requested.
        if (requestUrl.startsWith(AUTH_SKYBETSERVICES) && requestUrl.endsWith(ABORT)) {
            // Matches only URLs that start with the auth host and end with "abort". The activity
            // is finished when the context is an Activity, and the WebView never loads the URL.
            S6Logger.i(LOG_TAG, "[my-account] URL is a abort url!")
            val activity = view.context as? Activity
            if (activity != null) {
                activity.finish()
            }
            return true
        }

        if (requestUrl.contains(SETTINGS)) {
            val activity = view.context as? Activity
            if (activity != null) {
                // Any URL containing "settings" opens BiometricSettingsActivity on top of this
                // one. The WebView never loads it, even when no activity is available.
                activity.startActivity(Intent(activity, BiometricSettingsActivity::class.java))
            }
            return true
        }

        // Handle mailto URLs by launching a mail app
        if (requestUrl.startsWith(MAILTO_, true)) {
            S6Logger.i(LOG_TAG, "[my-account] URL is a mail url!")
            webViewClientHelper.sendEMail(requestUrl, view.context)
            return true
        }

        // Handle tel URLs by starting a call
        if (requestUrl.startsWith(TEL_, true)) {
            S6Logger.i(LOG_TAG, "[my-account] URL is a tel url!")
            webViewClientHelper.call(requestUrl, view.context)
            return true
        }

        return super.shouldOverrideUrlLoading(view, request)
    }

    private fun showLoading(view: WebView) {
        val activity = view.context as? Activity
        if (activity != null) {
            activity.findViewById<ConstraintLayout>(R.id.loadingView).visibility = View.VISIBLE
        } else {
            S6Logger.w(LOG_TAG, "[my-account] Could not show loading view, context is not an activity!")
        }
    }

    private fun hideLoading(view: WebView) {
        val activity = view.context as? Activity
        if (activity != null) {
            activity.findViewById<ConstraintLayout>(R.id.loadingView).visibility = View.GONE
        } else {
            S6Logger.w(LOG_TAG, "[my-account] Could not hide loading view, context is not an activity!")
        }
    }

    private fun close(view: WebView) {
        // close and logout need a MyAccountActivity specifically. Any other context only produces
        // a warning.
        val activity = view.context as? MyAccountActivity
        if (activity != null) {
            activity.close()
        } else {
            S6Logger.w(LOG_TAG, "[my-account] Could not close, context is not an activity!")
        }
    }

    private fun logout(view: WebView) {
        val activity = view.context as? MyAccountActivity
        if (activity != null) {
            activity.legacyLogout()
        } else {
            S6Logger.w(LOG_TAG, "[my-account] Could not logout, context is not an activity!")
        }
    }

    companion object {
        private val LOG_TAG = MyAccountWebViewClient::class.java.name

        private const val CALLBACK_URL = "com.example.app://oauth/provider"
        private const val AUTH_SKYBETSERVICES = "https://auth.example/"
        private const val UTF_8 = "UTF-8"
        private const val ABORT = "abort"
        private const val MAILTO_ = "mailto:"
        private const val TEL_ = "tel:"
        private const val SETTINGS = "settings"
        private const val LOGOUT = "logout"
    }
}
