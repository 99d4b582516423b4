/*
 * Starts AppsFlyer only when the injected requirement verifier passes, then relays JSON events to
 * it. apply sets debug logging, initialises and starts the SDK with this object as the start
 * listener, and observes the event LiveData forever. Each JSON object that onChanged receives is
 * split into an event name and a data object. The data is then converted to a map and logged
 * through AppsFlyer. If the requirement is not met when apply runs, nothing is started and no
 * events are observed.
 */
package com.telretra.super6.application

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.telretra.super6.helpers.RequirementVerifier
import com.telretra.super6.utility.JsonObjectToHashMapMapper
import com.telretra.super6.utility.S6Logger
import org.json.JSONObject

class AppsFlyerAppConfiguration(
    private val context: Context,
    private val isDebuggable: Boolean,
    private val perfVerifier: RequirementVerifier,
    private val key: String,
    private val appsFlyerLib: AppsFlyerLib,
    private val appsFlyerEventLiveData: LiveData<JSONObject>,
    private val jsonObjectToHashMapMapper: JsonObjectToHashMapMapper
) : ApplicationConfiguration, AppsFlyerRequestListener, Observer<JSONObject> {

    override fun apply() {
        S6Logger.i(LOG_TAG, "[app-config] [apps-flyer] Apps Flyer : ${perfVerifier.isRequirementMet()}, ref : ${hashCode()}")
        if (perfVerifier.isRequirementMet()) {
            appsFlyerLib.apply {
                setDebugLog(isDebuggable)
                init(key, null, context.applicationContext)
                start(context.applicationContext, key, this@AppsFlyerAppConfiguration)
            }
            // observeForever has no lifecycle owner, so this observer stays attached until
            // removeObserver is called; a value already held by the LiveData is delivered straight
            // away.
            appsFlyerEventLiveData.observeForever(this)
        }
    }

    override fun onSuccess() {
        S6Logger.i(LOG_TAG, "[app-config] [apps-flyer] On Success initialising apps flyer, ref : ${hashCode()}")
    }

    override fun onError(errorCode: Int, errorDescription: String) {
        S6Logger.w(
            LOG_TAG,
            "[app-config] [apps-flyer] Launch failed to be sent:\n" +
                    "Error code: $errorCode\n" +
                    "Error description: $errorDescription, ref : ${hashCode()}"
        )
    }

    /**
     * Expects an object such as {"name":"purchase","data":{...}}; a missing key, a data value that
     * is not an object, or any exception from the conversion is caught below, and the event is
     * dropped with a warning.
     */
    override fun onChanged(data: JSONObject) {
        try {
            val eventData = data.getJSONObject(APPSFLYER_DATA_KEY)
            val eventName = data.getString(APPSFLYER_EVENT_KEY)
            val eventDataMap = jsonObjectToHashMapMapper.convert(eventData)

            // logEvent receives the Context given to the constructor, while init and start are
            // given its application context.
            appsFlyerLib.logEvent(context, eventName, eventDataMap, object : AppsFlyerRequestListener {
                override fun onSuccess() {
                    // Inside this anonymous listener, hashCode() is the listener's own, so this
                    // ref differs from the ref that apply logs.
                    S6Logger.i(LOG_TAG, "[app-config] [apps-flyer] On Success sending apps flyer event, ref : ${hashCode()}")
                }

                override fun onError(errorCode: Int, errorDescription: String) {
                    S6Logger.w(
                        LOG_TAG,
                        "[app-config] [apps-flyer] On error sending apps flyer even:\n" +
                                "Error code: $errorCode\n" +
                                "Error description: $errorDescription, ref : ${hashCode()}"
                    )
                }
            })
        } catch (ex: Exception) {
            S6Logger.w(LOG_TAG, "[apps-flyer] Unable to send apps flyer event, ref : ${hashCode()}", throwable = ex)
        }
    }

    companion object {
        private const val LOG_TAG = "AppsFlyerLib"
        private const val APPSFLYER_DATA_KEY = "data"
        private const val APPSFLYER_EVENT_KEY = "name"
    }
}
