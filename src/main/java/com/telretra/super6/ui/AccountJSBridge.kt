/*
 * Relays a logout from page script to one Observer: bind stores the observer and exposes this
 * object to the WebView's JavaScript as "Android", and logout logs the call and forwards it.
 */
package com.telretra.super6.ui

import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.telretra.super6.utility.S6Logger

/**
 * Lets the my account page tell the app that the user logged out.
 */
class AccountJSBridge {

    private var observer: Observer? = null

    interface Observer {
        fun logout()
    }

    fun bind(webView: WebView, observer: Observer) {
        this.observer = observer
        webView.addJavascriptInterface(this, ACCOUNT_BRIDGE_NAME)
    }

    @JavascriptInterface
    fun logout() {
        S6Logger.i(TAG, "[my-account] JS logout")
        // A logout before bind finds no observer and only logs.
        observer?.logout()
    }

    companion object {
        private const val TAG = "AccountJSBridge"

        private const val ACCOUNT_BRIDGE_NAME = "Android"
    }
}
