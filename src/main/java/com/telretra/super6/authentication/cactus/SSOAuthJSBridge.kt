package com.telretra.super6.authentication.cactus

import android.webkit.JavascriptInterface
import android.webkit.WebView

/**
 * Lets the SSO sign-in page hand its token set to the app: the page calls
 * window.Android.userLoggedIn(json), json being {"token":{"mainSsoToken","productToken","isMigrated"}}.
 */
object SSOAuthJSBridge {

    private const val BRIDGE_NAME = "Android"

    fun bind(webView: WebView, onUserLoggedIn: (String) -> Unit) {
        webView.addJavascriptInterface(Bridge(onUserLoggedIn), BRIDGE_NAME)
    }

    /**
     * Its method runs on a WebView background thread.
     */
    class Bridge(private val onUserLoggedIn: (String) -> Unit) {
        @JavascriptInterface
        fun userLoggedIn(json: String) {
            onUserLoggedIn(json)
        }
    }
}
