package com.telretra.super6

import android.content.Context
import android.os.Bundle
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.appsflyer.internal.AFb1vSDK
import com.google.firebase.analytics.FirebaseAnalytics
import com.newrelic.agent.android.NewRelic
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * What the New Relic Gradle plugin does to the agent at build time: it rewrites NewRelic.isInstrumented() to
 * return true, and the agent starts only then. This build has no such plugin, so tests that check New Relic's
 * start apply this shadow (the agent itself runs unchanged).
 */
@Implements(NewRelic::class)
class ShadowNewRelicBuild {
    @Implementation
    protected fun isInstrumented(): Boolean = true
}

/**
 * Records what the app tells AppsFlyer (the started dev keys and the logged events with their values) and hands
 * each call on to the SDK. AppsFlyer has no public API that reads these back. Shadows the SDK's implementation of
 * AppsFlyerLib (af-android-sdk 6.13.0), which AppsFlyerLib.getInstance() returns.
 */
@Implements(AFb1vSDK::class)
class ShadowAppsFlyerLib {
    @RealObject
    private lateinit var real: AFb1vSDK

    @Implementation
    fun start(context: Context, key: String, listener: AppsFlyerRequestListener?) {
        startedKeys += key
        reflector(Original::class.java, real).start(context, key, listener)
    }

    @Implementation
    fun logEvent(context: Context, name: String, values: Map<String, Any>?, listener: AppsFlyerRequestListener?) {
        events += name to values
        reflector(Original::class.java, real).logEvent(context, name, values, listener)
    }

    @ForType(AFb1vSDK::class)
    interface Original {
        @Direct
        fun start(context: Context, key: String, listener: AppsFlyerRequestListener?)

        @Direct
        fun logEvent(context: Context, name: String, values: Map<String, Any>?, listener: AppsFlyerRequestListener?)
    }

    companion object {
        val startedKeys: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())
        val events: MutableList<Pair<String, Map<String, Any>?>> = java.util.Collections.synchronizedList(mutableListOf())

        fun clear() {
            startedKeys.clear()
            events.clear()
        }
    }
}

/**
 * Records what the app tells Firebase Analytics, in order, as (call, argument) with bundles as maps, and hands each
 * call on to the SDK. The SDK has no public API that reads the collection flag, user id, default parameters or
 * logged events back.
 */
@Implements(FirebaseAnalytics::class)
class ShadowFirebaseAnalytics {
    @RealObject
    private lateinit var real: FirebaseAnalytics

    @Implementation
    fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        calls += "setAnalyticsCollectionEnabled" to enabled
        reflector(Original::class.java, real).setAnalyticsCollectionEnabled(enabled)
    }

    @Implementation
    fun setUserId(id: String?) {
        calls += "setUserId" to id
        reflector(Original::class.java, real).setUserId(id)
    }

    @Implementation
    fun setDefaultEventParameters(parameters: Bundle?) {
        calls += "setDefaultEventParameters" to parameters?.toMap()
        reflector(Original::class.java, real).setDefaultEventParameters(parameters)
    }

    @Implementation
    fun logEvent(name: String, parameters: Bundle?) {
        calls += "logEvent" to (name to parameters?.toMap())
        reflector(Original::class.java, real).logEvent(name, parameters)
    }

    @ForType(FirebaseAnalytics::class)
    interface Original {
        @Direct
        fun setAnalyticsCollectionEnabled(enabled: Boolean)

        @Direct
        fun setUserId(id: String?)

        @Direct
        fun setDefaultEventParameters(parameters: Bundle?)

        @Direct
        fun logEvent(name: String, parameters: Bundle?)
    }

    companion object {
        val calls: MutableList<Pair<String, Any?>> = java.util.Collections.synchronizedList(mutableListOf())

        /** The last value the collection flag was set to, or null when it was never set. */
        fun collectionEnabled(): Boolean? =
            synchronized(calls) { calls.lastOrNull { it.first == "setAnalyticsCollectionEnabled" }?.second as Boolean? }

        @Suppress("DEPRECATION")
        private fun Bundle.toMap(): Map<String, Any?> = keySet().associateWith { get(it) }
    }
}
