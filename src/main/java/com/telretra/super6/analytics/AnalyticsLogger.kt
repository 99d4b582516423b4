/*
 * Forwards user ids, user properties and events to Firebase Analytics, turning event JSON into a
 * Bundle of string, int and double values. User properties are sent as default event parameters,
 * not as Firebase user properties, so they are added to events logged after the call.
 */
package com.telretra.super6.analytics

import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import org.json.JSONException
import org.json.JSONObject

class AnalyticsLogger {

    private val firebase: FirebaseAnalytics = Firebase.analytics

    fun setUserId(userId: String) {
        firebase.setUserId(userId)
    }

    fun setUserProperty(name: String, value: String) {
        firebase.setDefaultEventParameters(Bundle().apply {
            putString(name, value)
        })
    }

    fun logEvent(name: String, json: String) {
        firebase.logEvent(name, jsonToBundle(json))
    }

    /**
     * Null values remove those default parameters; login_status is set to logged_out.
     */
    fun setUserLoggedOut() {
        firebase.setUserId(null)
        firebase.setDefaultEventParameters(Bundle().apply {
            putString("user_id", null)
            putString("account_id", null)
            putString("login_status", "logged_out")
            putString("reg_status", null)
        })
    }

    /**
     * Only String, Int and Double values are copied; booleans, nulls, nested objects, arrays and
     * numbers too large for Int (parsed as Long) are skipped with a log line. For example,
     * {"a":"x","b":2,"c":true} yields a Bundle holding only a and b.
     */
    private fun jsonToBundle(json: String): Bundle {
        val bundle = Bundle()
        try {
            val jsonObject = JSONObject(json)
            jsonObject.keys().forEach { key ->
                when (val value = jsonObject.get(key)) {
                    is String -> bundle.putString(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Double -> bundle.putDouble(key, value)
                    else -> Log.d(
                        this::class.java.simpleName,
                        "Value for key $key not one of [String, Integer, Double]"
                    )
                }
            }
        } catch (ex: JSONException) {
            // Malformed JSON gives an empty Bundle, so logEvent still sends the event name, just
            // with no parameters.
            Log.d(this::class.java.simpleName, "Failed to parse JSON, returning empty Bundle.", ex)
            return Bundle()
        }
        return bundle
    }

    companion object {
        /**
         * Enables collection, then sets a fixed user id and logs a screen_view event directly
         * through Firebase, without going through an AnalyticsLogger instance.
         */
        fun test() {
            Firebase.analytics.apply {
                setAnalyticsCollectionEnabled(true)
                setUserId("9911")
                logEvent("screen_view", Bundle().apply {
                    putString("screen_name", "Main")
                    putString("screen_class", "MainActivity")
                })
            }
        }
    }
}
