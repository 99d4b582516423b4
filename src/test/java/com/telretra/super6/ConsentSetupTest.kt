/*
 * Checks what the application sets up at start and how each consent broadcast switches the
 * analytics, crash, performance, attribution and monitoring SDKs on or off. The checks read the
 * calls the shadows record and each SDK's own enable flags. The Consent object drives the user's
 * side: it gives an eligible location and launches the location gate. It then answers the banner
 * or the preference centre, waits until a broadcast has set analytics collection, and returns the
 * main screen. The shadow records are shared statics, so they are cleared after each test and
 * again just before each answer. A separate class repeats full consent in a debuggable build.
 */
package com.telretra.super6

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.StrictMode
import android.webkit.WebView
import com.appsflyer.AppsFlyerProperties
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.FirebasePerformance
import com.newrelic.agent.android.NewRelic
import com.telretra.super6.application.OneTrustCookieConsentBroadcastReceiver
import com.telretra.super6.application.Super6Application
import com.telretra.super6.application.Super6Application_HiltComponents
import com.telretra.super6.helpers.ConsentCategories
import com.telretra.super6.ui.NativeJSBridge
import com.telretra.super6.ui.activities.LocationActivity
import com.telretra.super6.ui.activities.MainActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/**
 * Jobs 1 and 2: the application's start, and the post-create configurations each consent broadcast runs, checked
 * on what each SDK was told. This sandbox is a release build (BuildConfig.DEBUG false); New Relic starts in it as
 * in an instrumented build. Only [eachConsentBroadcastConfiguresEverySdkByItsOwnConsent] gives functionality
 * consent here (New Relic, once started, stays started for the sandbox).
 */
@RunWith(HostTestRunner::class)
@Config(shadows = [ShadowNewRelicBuild::class, ShadowAppsFlyerLib::class, ShadowFirebaseAnalytics::class])
class ConsentSetupTest {

    /**
     * The shadows keep their records in shared statics, so without this one test's calls would
     * show up in the next test's assertions.
     */
    @After
    fun clearRecords() {
        ShadowAppsFlyerLib.clear()
        ShadowFirebaseAnalytics.calls.clear()
    }

    @Test
    fun applicationStartRegistersConsentReceiversAndMarksAnalyticsLoggedOut() {
        val app = RuntimeEnvironment.getApplication() as Super6Application
        // A Hilt singleton component shows the application was created through Hilt, so its
        // injected members checked below exist.
        assertTrue(app.generatedComponent() is Super6Application_HiltComponents.SingletonC)
        val consentReceivers = shadowOf(app).registeredReceivers.filter { it.broadcastReceiver is OneTrustCookieConsentBroadcastReceiver }
        // Expects exactly one receiver per consent category, in the enum's order, each filtering
        // on that category's raw string; an extra, missing or reordered receiver fails the
        // comparison.
        assertEquals(ConsentCategories.values().map { it.raw }, consentReceivers.map { it.intentFilter.getAction(0) })
        assertTrue(app.connectivityManager.hasActiveObservers())
        // The app's connectivity observer and the system ConnectivityManager's network callback
        // must both be registered at start.
        assertTrue(shadowOf(app.getSystemService(android.net.ConnectivityManager::class.java)).networkCallbacks.isNotEmpty())
        // Reads the Application's private callback list by reflection to show that the app's proxy
        // was registered.
        assertTrue(ReflectionHelpers.getField<List<*>>(app, "mActivityLifecycleCallbacks").contains(app.activityLifecycleCallbacksProxy))
        // No secured session on a fresh install; nothing is configured before a consent broadcast.
        assertEquals(
            listOf(
                "setUserId" to null,
                "setDefaultEventParameters" to mapOf(
                    "user_id" to null, "account_id" to null, "login_status" to "logged_out", "reg_status" to null
                )
            ),
            ShadowFirebaseAnalytics.calls
        )
    }

    @Test
    fun eachConsentBroadcastConfiguresEverySdkByItsOwnConsent() {
        val main = Consent.startApp(Consent::rejectAll)
        // collectionEnabled is null until a broadcast sets it (awaitBroadcasts waits on that), so
        // false here means rejecting all turned collection off.
        assertEquals(false, ShadowFirebaseAnalytics.collectionEnabled())
        assertFalse(FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled)
        assertFalse(FirebasePerformance.getInstance().isPerformanceCollectionEnabled)
        assertFalse(NewRelic.isStarted())
        assertTrue(ShadowAppsFlyerLib.startedKeys.isEmpty())
        // A release build leaves StrictMode at LAX; the policies are compared by their string
        // forms.
        assertEquals(StrictMode.ThreadPolicy.LAX.toString(), StrictMode.getThreadPolicy().toString())
        assertEquals(StrictMode.VmPolicy.LAX.toString(), StrictMode.getVmPolicy().toString())

        // Performance on and functionality off: analytics, performance collection and AppsFlyer
        // start, while Crashlytics and New Relic stay off.
        Consent.manageFromPage(main, performance = true, functionality = false)
        assertEquals(true, ShadowFirebaseAnalytics.collectionEnabled())
        assertTrue(FirebasePerformance.getInstance().isPerformanceCollectionEnabled)
        assertFalse(FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled)
        assertFalse(NewRelic.isStarted())
        // Compared as a set, so two starts with the same dev key still pass.
        assertEquals(setOf(main.getString(R.string.appsflyer_dev_key)), ShadowAppsFlyerLib.startedKeys.toSet())
        // AppsFlyer logging stays off in a release build; the debuggable test expects it on.
        assertFalse(AppsFlyerProperties.getInstance().isEnableLog)

        // Swapping the two choices turns analytics and performance off again, and turns crash
        // reporting and New Relic on.
        Consent.manageFromPage(main, performance = false, functionality = true)
        assertEquals(false, ShadowFirebaseAnalytics.collectionEnabled())
        assertFalse(FirebasePerformance.getInstance().isPerformanceCollectionEnabled)
        assertTrue(FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled)
        assertTrue(NewRelic.isStarted())
        // Starting New Relic does not change the StrictMode policy.
        assertEquals(StrictMode.ThreadPolicy.LAX.toString(), StrictMode.getThreadPolicy().toString())
    }

    @Test
    fun consentSavedEarlierIsAppliedWhenTheConsentSdkStartsOnTheNextLaunch() {
        // The first launch saves consent through the preference centre. Its records are then
        // cleared, so only the second launch's calls are counted.
        Consent.startApp(Consent.choose(performance = true, functionality = false)).finish()
        ShadowAppsFlyerLib.clear()
        ShadowFirebaseAnalytics.calls.clear()
        // No dialog is answered in this launch, so the collection and AppsFlyer checks below can
        // pass only through the consent saved in the first.
        val location = Robolectric.buildActivity(LocationActivity::class.java).setup().get()
        Host.waitFor { shadowOf(location).peekNextStartedActivity() != null }
        // Runs the looper a further 300 ms, so broadcasts sent after the gate moves on are handled
        // before the checks.
        Host.idle()
        assertEquals(true, ShadowFirebaseAnalytics.collectionEnabled())
        assertEquals(setOf(location.getString(R.string.appsflyer_dev_key)), ShadowAppsFlyerLib.startedKeys.toSet())
    }
}

/**
 * Job 2 in a debuggable build. Its shadows differ from the other consent tests', so it runs in a sandbox of its own,
 * in which BuildConfig is first read after super6.debug is set.
 */
@RunWith(HostTestRunner::class)
@Config(shadows = [ShadowFirebaseAnalytics::class])
class DebuggableBuildConsentTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun debuggableBuild() {
            // Set before any test of the class runs and cleared after all of them, so later
            // classes see a release build again.
            System.setProperty("super6.debug", "true")
        }

        @JvmStatic
        @AfterClass
        fun releaseBuild() {
            System.clearProperty("super6.debug")
        }
    }

    /**
     * Full consent in a debuggable build tightens StrictMode; restoring LAX keeps those policies
     * from reaching later tests in the same JVM.
     */
    @After
    fun restore() {
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX)
        StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX)
        ShadowFirebaseAnalytics.calls.clear()
    }

    @Test
    fun fullConsentInADebuggableBuildKeepsCrashAndPerformanceCollectionOffAndSetsStrictMode() {
        // Proves the property took effect; otherwise the checks below would run against a release
        // build.
        assertTrue(BuildConfig.DEBUG)
        Consent.startApp(Consent::acceptAll)
        assertEquals(true, ShadowFirebaseAnalytics.collectionEnabled())
        assertFalse(FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled)
        assertFalse(FirebasePerformance.getInstance().isPerformanceCollectionEnabled)
        assertNotEquals(StrictMode.ThreadPolicy.LAX.toString(), StrictMode.getThreadPolicy().toString())
        assertNotEquals(StrictMode.VmPolicy.LAX.toString(), StrictMode.getVmPolicy().toString())
        // AppsFlyer logging is turned on only in the debuggable build; the release test expects it
        // off.
        assertTrue(AppsFlyerProperties.getInstance().isEnableLog)
    }
}

/**
 * A user's consent choices, given through the OneTrust stand-in's banner and preference centre; each returns once
 * the consent broadcasts have been handled.
 */
internal object Consent {

    /** Launches the app from its launcher activity, answers the cookie banner and returns the main screen. */
    fun startApp(answerBanner: (AlertDialog) -> Unit): MainActivity {
        // England is an eligible region, so the gate goes on to the consent banner.
        Host.giveLocation("England")
        val location = Robolectric.buildActivity(LocationActivity::class.java).setup().get()
        Host.waitFor { Host.latestDialog() != null }
        // Clears analytics records made during start-up, so what awaitBroadcasts and the caller
        // read comes only from the answer that follows.
        ShadowFirebaseAnalytics.calls.clear()
        answerBanner(Host.latestDialog() as AlertDialog)
        awaitBroadcasts()
        Host.waitFor { shadowOf(location).peekNextStartedActivity() != null }
        // Builds the main screen from the intent the gate started, so it gets the same extras the
        // gate passed.
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(location).nextStartedActivity).setup().get()
    }

    fun acceptAll(banner: AlertDialog) {
        // The banner's positive button accepts every category.
        banner.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    fun rejectAll(banner: AlertDialog) {
        // The negative button rejects every category.
        banner.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
    }

    /** Manage Choices on the banner, then the given choices in the preference centre. */
    fun choose(performance: Boolean, functionality: Boolean): (AlertDialog) -> Unit = { banner ->
        banner.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        Host.idle()
        confirm(Host.latestDialog() as AlertDialog, performance, functionality)
    }

    /** The page's cookie settings link (the Android bridge's showCookieManagement), then the given choices. */
    fun manageFromPage(main: MainActivity, performance: Boolean, functionality: Boolean) {
        (javascriptInterface(main, "Android") as NativeJSBridge).showCookieManagement()
        // Lets the preference centre dialog show before it is read as the latest dialog.
        Host.idle()
        ShadowFirebaseAnalytics.calls.clear()
        confirm(Host.latestDialog() as AlertDialog, performance, functionality)
        awaitBroadcasts()
    }

    /**
     * Returns the object the WebView registered under this JavaScript name, the same one the page
     * calls.
     */
    fun javascriptInterface(main: MainActivity, name: String): Any =
        shadowOf(main.findViewById<WebView>(R.id.webView)).getJavascriptInterface(name)

    /** Sets the performance (item 1) and functional (item 2) switches of the preference centre and confirms. */
    private fun confirm(centre: AlertDialog, performance: Boolean, functionality: Boolean) {
        val list = centre.listView
        // A click flips an item, so each item is clicked only when its state differs. For example,
        // item 1 checked with performance false gets one click, which unchecks it.
        listOf(1 to performance, 2 to functionality).forEach { (item, wanted) ->
            if (list.isItemChecked(item) != wanted) {
                // getView builds a new row only to supply the view argument that performItemClick
                // needs.
                list.performItemClick(list.adapter.getView(item, null, list), item, item.toLong())
            }
        }
        // The positive button saves the choices and sends the consent broadcasts.
        centre.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    private fun awaitBroadcasts() {
        // Waits until analytics collection is set either way, the sign that a consent broadcast
        // has been handled. It then idles so the rest of the broadcasts finish.
        Host.waitFor { ShadowFirebaseAnalytics.collectionEnabled() != null }
        Host.idle()
    }
}
