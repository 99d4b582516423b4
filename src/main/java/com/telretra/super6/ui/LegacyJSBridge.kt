package com.telretra.super6.ui

import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.lifecycle.MutableLiveData
import com.telretra.super6.utility.S6Logger
import org.json.JSONException
import org.json.JSONObject

/**
 * The bridge the web page posts its attribution events through, as JSON of the form
 * {"name": "...", "data": {...}}. Each event is posted to appsFlyerEventLiveData, which the
 * AppsFlyer configuration observes.
 */
class LegacyJSBridge(private val appsFlyerEventLiveData: MutableLiveData<JSONObject>) {

    fun bind(webView: WebView) {
        // Page scripts reach this object as window.LegacyJSBridge once the next page loads.
        webView.addJavascriptInterface(this, BRIDGE_NAME)
    }

    /**
     * Called by the page on a WebView background thread, hence postValue. A message that is not
     * a JSON object is logged and dropped.
     */
    @JavascriptInterface
    fun postMessage(message: String) {
        try {
            appsFlyerEventLiveData.postValue(JSONObject(message))
        } catch (ex: JSONException) {
            S6Logger.w(TAG, "[legacy-bridge] Unable to read event : $message", throwable = ex)
        }
    }

    companion object {
        private const val TAG = "LegacyJSBridge"

        private const val BRIDGE_NAME = "LegacyJSBridge"
    }
}
