/*
 * Exposes this bridge to page JavaScript under the name "Android", forwards the page's auth and
 * cookie calls to a bound Observer, and fires window events back into the page. bind must run
 * before page calls can reach an observer. Until then each forwarding call does nothing and
 * getAuth returns "Error".
 */
package com.telretra.super6.ui

import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.telretra.super6.utility.S6Logger

/**
 * Handles communication between the HTML and native Android javascript
 */
class NativeJSBridge {

    /**
     * Set only by bind. unbind removes the JavaScript interface but keeps this reference.
     */
    private var observer: Observer? = null

    interface Observer {
        @Throws(InterruptedException::class)
        fun getAuth(): String?
        fun login()
        fun softLogout()
        fun hardLogout()
        fun tokenExpired()
        fun showCookieManagement()
    }

    fun bind(webView: WebView, observer: Observer) {
        this.observer = observer
        // The page sees this object through the name NATIVE_BRIDGE_NAME. WebView exposes an added
        // interface to pages from the next load onward.
        webView.addJavascriptInterface(this, NATIVE_BRIDGE_NAME)
    }

    fun unbind(webView: WebView) {
        webView.removeJavascriptInterface(NATIVE_BRIDGE_NAME)
    }

    fun notifyForUserAuthenticated(webView: WebView) {
        S6Logger.i(TAG, "[auth] JS notify for user authenticated on handler with reference $this")
        // Dispatches the page's global authorised object as a window event. The empty callback
        // discards the script's result.
        webView.evaluateJavascript("(function() { window.dispatchEvent(authorised); })();") { }
    }

    fun notifyForUserAuthenticationCancellation(webView: WebView) {
        S6Logger.i(TAG, "[auth] notify JS for user auth cancel on handler with reference $this")
        webView.evaluateJavascript("(function() { window.dispatchEvent(userAuthCancel); })();") { }
    }

    @JavascriptInterface
    fun getVersion(): String = "4.1.0 (177)"

    @JavascriptInterface
    fun showCookieManagement() {
        observer?.showCookieManagement()
    }

    @JavascriptInterface
    fun userLoggedIn(json: String) {
    }

    /**
     * Methods marked JavascriptInterface are called on a WebView background thread, not the main
     * thread.
     */
    @JavascriptInterface
    fun login() {
        S6Logger.i(TAG, "[auth] JS login on handler with reference $this")
        observer?.login()
    }

    @Throws(InterruptedException::class)
    @JavascriptInterface
    fun getAuth(): String {
        // Returns "Error" when no observer is bound or the observer returns null.
        val auth = observer?.getAuth() ?: "Error"
        S6Logger.d(TAG, "[auth] JS get auth on handler with reference $this")
        return auth
    }

    @JavascriptInterface
    fun softLogout() {
        S6Logger.i(TAG, "[auth] JS soft logout on handler with reference $this")
        observer?.softLogout()
    }

    @JavascriptInterface
    fun hardLogout() {
        S6Logger.i(TAG, "[auth] JS hard logout on handler with reference $this")
        observer?.hardLogout()
    }

    @JavascriptInterface
    fun tokenExpired() {
        S6Logger.i(TAG, "[auth] JS token expired on handler with reference $this")
        observer?.tokenExpired()
    }

    companion object {
        private val TAG = this::class.simpleName

        private const val NATIVE_BRIDGE_NAME = "Android"
    }
}
