/*
 * Each test opens a main screen, takes the bridge object registered under its script name, and
 * calls it as the page would. It then compares the calls recorded by the AppsFlyer or Firebase
 * shadow with the expected list, in order.
 */
package com.telretra.super6

import com.telretra.super6.analytics.AnalyticsJSBridge
import com.telretra.super6.ui.LegacyJSBridge
import com.telretra.super6.ui.activities.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/**
 * Job 5's analytics parts: the main screen's AppsFlyer bridge (LegacyJSBridge) and Firebase bridge
 * (AnalyticsWebInterface), called as the page calls them. Shares ConsentSetupTest's sandbox, so it gives no
 * functionality consent.
 */
@RunWith(HostTestRunner::class)
@Config(shadows = [ShadowNewRelicBuild::class, ShadowAppsFlyerLib::class, ShadowFirebaseAnalytics::class])
class AnalyticsBridgeTest {

    /**
     * The shadows' records are read and cleared through their classes, so they outlive a single
     * test. Clearing them after each test keeps one test's events out of the next test's
     * assertion.
     */
    @After
    fun clearRecords() {
        ShadowAppsFlyerLib.clear()
        ShadowFirebaseAnalytics.calls.clear()
    }

    @Test
    fun pageEventsReachAppsFlyerWithTheirDataMappedAndMalformedOnesAreDropped() {
        val main = Consent.startApp(Consent.choose(performance = true, functionality = false))
        val bridge = Consent.javascriptInterface(main, "LegacyJSBridge") as LegacyJSBridge
        // The four messages are a well-formed event, one whose data is a string, one with no name
        // and one that is not JSON. Only the first is expected to reach AppsFlyer.
        listOf(
            """{"name":"af_purchase","data":{"af_revenue":12.5,"af_quantity":2,"af_content":{"id":"r1","picks":["home","draw"]}}}""",
            """{"name":"af_broken","data":"not an object"}""",
            """{"data":{"af_revenue":1}}""",
            "not json"
        ).forEach { message ->
            bridge.postMessage(message)
            Host.idle()
        }
        // The nested object becomes a map and the array becomes a list, the shape
        // JsonObjectToHashMapMapper builds. Numbers keep their own types (12.5 stays a double, 2
        // an int).
        assertEquals(
            listOf(
                "af_purchase" to mapOf(
                    "af_revenue" to 12.5, "af_quantity" to 2,
                    "af_content" to mapOf("id" to "r1", "picks" to listOf("home", "draw"))
                )
            ),
            ShadowAppsFlyerLib.events
        )
    }

    @Test
    fun analyticsBridgeSetsUserIdAndDefaultParametersAndLogsStringIntAndDoubleValues() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val bridge = Consent.javascriptInterface(main, "AnalyticsWebInterface") as AnalyticsJSBridge
        // Whatever the launch and the page load recorded is thrown away, so the list holds only
        // the calls made below.
        Host.idle()
        ShadowFirebaseAnalytics.calls.clear()
        bridge.setUserProperty("user_id", "u-7")
        bridge.setUserProperty("reg_status", "registered")
        bridge.logEvent("prediction_saved", """{"round":"R12","score":3,"confidence":0.75,"joker":true,"picks":[1,2]}""")
        bridge.logEvent("page_error", "{not json")
        // user_id sets both the default parameters and the user id, while reg_status sets only
        // default parameters. joker (a boolean) and picks (an array) are expected to be dropped,
        // and unparsable JSON logs the event with no parameters.
        assertEquals(
            listOf(
                "setDefaultEventParameters" to mapOf("user_id" to "u-7"),
                "setUserId" to "u-7",
                "setDefaultEventParameters" to mapOf("reg_status" to "registered"),
                "logEvent" to ("prediction_saved" to mapOf("round" to "R12", "score" to 3, "confidence" to 0.75)),
                "logEvent" to ("page_error" to emptyMap<String, Any?>())
            ),
            ShadowFirebaseAnalytics.calls
        )
    }
}
