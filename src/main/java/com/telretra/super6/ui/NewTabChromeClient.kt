package com.telretra.super6.ui

import android.content.Context
import android.os.Message
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.telretra.super6.utility.S6Logger
import com.telretra.super6.utility.WebViewClientHelper

/**
 * Creates a WebView that can open external (cross-sell) URLs in a new tab.
 * Used in conjunction with [webViewClientHelper] to handle cross sell URL's.
 *
 * @param webViewClientHelper handles incoming URLs.
 */

class NewTabChromeClient(private val webViewClientHelper: WebViewClientHelper) : WebChromeClient() {

    /**
     * Only the latest pop-up is kept. A second onCreateWindow destroys the earlier one before
     * replacing the reference.
     */
    private var popUp: WebView? = null

    override fun onCreateWindow(
        view: WebView,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        popUp?.destroy()
        popUp = WebView(view.context)
        popUp?.settings?.setSupportMultipleWindows(true)
        popUp?.settings?.javaScriptEnabled = true
        popUp?.settings?.javaScriptCanOpenWindowsAutomatically = true
        // Windows opened from inside the pop-up come back through this same client.
        popUp?.webChromeClient = this

        // The pop-up never displays pages. Every navigation goes to handleOverride, which always
        // returns true and hands the URL elsewhere.
        popUp?.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
                return handleOverride(request, view.context)
            }
        }

        popUp?.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Giving the new WebView to the transport and sending the message completes the opener's
        // window.open. Returning true tells WebView that a window was created.
        val transport = resultMsg?.obj
        if (transport is WebView.WebViewTransport) {
            transport.webView = popUp
        }
        resultMsg?.sendToTarget()
        return true
    }

    /**
     * Handle incoming URL's that present a pop up i.e cross-sell.
     * @return always true, the pop-up WebView never loads the URL itself.
     */
    private fun handleOverride(request: WebResourceRequest?, context: Context): Boolean {
        S6Logger.i(LOG_TAG, "chrome web client handle : ${request?.url}")
        val requestUrl = request?.url.toString()

        // Handle mailto URLs by launching a mail app
        if (requestUrl.startsWith("mailto:", true)) {
            webViewClientHelper.sendEMail(requestUrl, context)
            return true
        }

        // Handle tel URLs by starting a call
        if (requestUrl.startsWith("tel:", true)) {
            webViewClientHelper.call(requestUrl, context)
            return true
        }

        // All other URLs are opened externally.
        webViewClientHelper.openExternalUrlWithCrossSellCheck(requestUrl, context)
        return true
    }

    override fun onCloseWindow(window: WebView?) {
        if (window != null) {
            popUp?.let { window.removeView(it) }
        }
        // The pop-up is destroyed even when no window is passed in.
        popUp?.destroy()
    }

    companion object {
        private const val LOG_TAG = "NewTabChromeClient"
    }
}
