/*
 * Runs the sign-in WebView. It shows the host activity's loading overlay when a page starts and
 * hides it when the page finishes or fails. It also intercepts navigations. An OAuth redirect to
 * the app's custom scheme is replaced by a bundled redirect page, and its code and state are
 * handed to SignInRegActivity. Mailto and tel links go to WebViewClientHelper, and the public
 * canGoBack flag is rewritten on each intercepted navigation.
 */
package com.telretra.super6.ui

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.constraintlayout.widget.ConstraintLayout

import com.telretra.super6.R
import com.telretra.super6.ui.activities.SignInRegActivity
import com.telretra.super6.utility.S6Logger
import com.telretra.super6.utility.WebViewClientHelper

class SignInWebViewClient(private val webViewClientHelper: WebViewClientHelper) : WebViewClient() {

    companion object {
        private val LOG_TAG = SignInWebViewClient::class.java.name
    }

    /**
     * Set only in shouldOverrideUrlLoading from the request's last path segment: a path ending in
     * /account/login makes it false, while /register or a URL with no path segment makes it true.
     */
    var canGoBack = false

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)

        showLoading(view)
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)

        // onPageFinished can arrive before the page is fully loaded, so below 100 percent the
        // overlay stays up until a later callback.
        if (view.progress == 100) {
            hideLoading(view)
        }
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // Both error callbacks hide the overlay so that a failed load does not leave the spinner
        // covering the page.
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

    private fun showLoading(view: WebView) {
        // Only an Activity can look up the overlay by id; with any other kind of context, a
        // warning is logged instead.
        view.context.let { context ->
            if (context is Activity) context else null
        }?.let {
            it.findViewById<ConstraintLayout>(R.id.loadingView).visibility = View.VISIBLE
        } ?: S6Logger.w(LOG_TAG, "Could not show loading view, context is not an activity!")
    }

    private fun hideLoading(view: WebView) {
        view.context.let { context ->
            if (context is Activity) context else null
        }?.let {
            it.findViewById<ConstraintLayout>(R.id.loadingView).visibility = View.GONE
        } ?: S6Logger.w(LOG_TAG, "Could not hide loading view, context is not an activity!")
    }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {
        // Query parameters are left out, they may carry the auth code and state
        S6Logger.d(LOG_TAG, "shouldOverrideUrlLoading ${request.url.buildUpon().clearQuery().build()}")

        // Going back is only allowed away from login pages
        canGoBack = request.url.lastPathSegment?.contains("login")?.not() ?: true

        val uri = request.url.toString()

        // Returning true keeps the WebView from loading the custom scheme itself, and the bundled
        // asset page is shown while the code is passed on.
        if (uri.startsWith("com.example.app://oauth/provider")) {
            S6Logger.i(LOG_TAG, "URL is a redirect url! Parsing query parameters...")

            view.loadUrl("file:///android_asset/redirect.html")

            // A missing state is passed to the activity as an empty string.
            val state = request.url.getQueryParameter("state")

            val authCode = request.url.getQueryParameter("code")
            if (authCode != null)
                computeResultForValidAuthCode(authCode, state, view)
            else computeResultForInvalidAuthCode(view)

            return true
        } else if (uri.startsWith("mailto:", true)) {
            webViewClientHelper.sendEMail(uri, view.context)
            return true
        } else if (uri.startsWith("tel:", true)) {
            S6Logger.i(LOG_TAG, "URL is a tel url!")
            webViewClientHelper.call(uri, view.context)
            return true
        }

        return super.shouldOverrideUrlLoading(view, request)
    }

    private fun computeResultForInvalidAuthCode(view: WebView) {
        S6Logger.i(LOG_TAG, "Invalid redirect uri params (auth code) !")

        // Results reach only SignInRegActivity; in any other context the outcome is logged and
        // dropped.
        view.context.let { context ->
            if (context is SignInRegActivity) context else null
        }?.let {
            it.onAuthorizationCodeFailed()
        } ?: S6Logger.w(LOG_TAG, "Could not set result, context is not an activity!")
    }

    private fun computeResultForValidAuthCode(code: String, state: String?, view: WebView) {
        view.context.let { context ->
            if (context is SignInRegActivity) context else null
        }?.let {
            it.onAuthorizationCode(state ?: "", code)
        } ?: S6Logger.w(LOG_TAG, "Could not set result, context is not an activity!")
    }
}
