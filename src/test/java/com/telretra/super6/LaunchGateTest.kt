/*
 * Runs the launch gate from the manifest's launcher activity against the stub server's default
 * config. An eligible region passes through the consent banner to the main screen. An ineligible
 * or missing location shows a message and the retry button. The helpers launch as a device would,
 * wait for an activity start or a dialog, and read whether retry is shown.
 */
package com.telretra.super6

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.webkit.CookieManager
import com.telretra.super6.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** Launches the manifest's launcher activity, as the device's launcher does. */
internal fun launch(): ActivityController<out Activity> {
    val app = RuntimeEnvironment.getApplication()
    // The class to launch comes from the manifest's launch intent, so the test follows whatever
    // activity the manifest names.
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
        .setup()
}

/** Waits for the activity to start another one and returns that intent. */
internal fun startedBy(activity: Activity): Intent {
    // peek leaves the intent queued while waiting; nextStartedActivity then removes it, so a later
    // call waits for a new start.
    assertTrue("nothing started", Host.waitFor { shadowOf(activity).peekNextStartedActivity() != null })
    return shadowOf(activity).nextStartedActivity
}

/**
 * The retry button is visible only after the gate has failed its check.
 */
internal fun retryShown(activity: Activity) =
    activity.findViewById<View>(R.id.retryButton).visibility == View.VISIBLE

internal fun consentBanner(): AlertDialog {
    assertTrue("no consent banner", Host.waitFor { Host.latestDialog() != null })
    return Host.latestDialog() as AlertDialog
}

/** Job 3: the launch gate, from the launcher, with the default config of the stub server. */
@RunWith(HostTestRunner::class)
class LaunchGateTest {

    @Test
    fun eligibleLocationGoesThroughConsentToMain() {
        Host.giveLocation("England")
        val first = launch()
        consentBanner().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val home = startedBy(first.get())
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        // The gate finishes itself once it starts the main screen.
        assertTrue(first.get().isFinishing)
        // The site is loaded with the consent given in the app.
        MainScreen.start(home)
        // After accepting all, the site's consent cookie marks each of the four groups C0001 to
        // C0004 with 1.
        assertTrue(CookieManager.getInstance().getCookie(MainScreen.HOME_URL)
            .contains("OptanonConsent=groups=C0001%3A1%2CC0002%3A1%2CC0003%3A1%2CC0004%3A1"))

        // The next launch, with consent given, passes straight on.
        first.pause().stop().destroy()
        // The first gate is destroyed so that this is a new launch; the consent it saved lets it
        // skip the banner, as the next check shows.
        val second = launch()
        assertEquals(MainActivity::class.java.name, startedBy(second.get()).component!!.className)
        assertNull(Host.latestDialog())
    }

    @Test
    fun notEligibleShowsTheMessageAndRetryChecksAgain() {
        // Bavaria is not an eligible region, so the gate stops with the not-eligible message.
        Host.giveLocation("Bavaria")
        val gate = launch().get()
        assertTrue(Host.waitFor { retryShown(gate) })
        assertEquals(gate.getString(R.string.location_not_eligible), ShadowToast.getTextOfLatestToast())
        assertNull(Host.latestDialog())

        Host.giveLocation("Wales")
        // Wales is eligible, so retrying now reaches the consent banner and hides the retry
        // button.
        gate.findViewById<View>(R.id.retryButton).performClick()
        consentBanner()
        assertTrue(!retryShown(gate))
    }

    @Test
    fun noLocationShowsTheMessageAndEnablesRetry() {
        // No location is given in this test, so the gate cannot find one, shows the failure
        // message and starts nothing.
        val gate = launch().get()
        assertTrue(Host.waitFor { retryShown(gate) })
        assertEquals(gate.getString(R.string.failedtoestablishyourcurrentlocation), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(gate).peekNextStartedActivity())
    }
}
