/*
 * Exposes analytics calls to page JavaScript: bind registers a new bridge under the name
 * AnalyticsWebInterface, and each call from the page is logged, then forwarded to the
 * AnalyticsLogger that bridge owns.
 */
package com.telretra.super6.analytics

import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView

class AnalyticsJSBridge {

    private val analyticsLogger = AnalyticsLogger()

    @JavascriptInterface
    fun setUserProperty(name: String, value: String) {
        Log.d("AnalyticsWebInterface", "setUserProperty: $name : $value")
        analyticsLogger.setUserProperty(name, value)

        // A user_id property is stored as a default event parameter and is also set as the
        // Firebase user id.
        if (name == "user_id") {
            analyticsLogger.setUserId(value)
        }
    }

    @JavascriptInterface
    fun logEvent(name: String, json: String) {
        Log.d("AnalyticsWebInterface", "logEvent: $name : $json")
        analyticsLogger.logEvent(name, json)
    }

    companion object {
        fun bind(webView: WebView) {
            webView.addJavascriptInterface(AnalyticsJSBridge(), "AnalyticsWebInterface")
        }
    }
}
