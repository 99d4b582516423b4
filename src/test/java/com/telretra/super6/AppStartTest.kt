/*
 * Starts the app under the test runner and expects the application's injected fields to be set,
 * with six post-create configurations. It then launches the activity named by the package's launch
 * intent and expects a LocationActivity whose injected fields are set too.
 */
package com.telretra.super6

import android.app.Activity
import com.telretra.super6.application.Super6Application
import com.telretra.super6.ui.activities.LocationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

@RunWith(HostTestRunner::class)
class AppStartTest {

    @Test
    fun launcherStartsThroughTheApplicationComponent() {
        val app = RuntimeEnvironment.getApplication() as Super6Application
        assertNotNull(app.connectivityManager)
        assertNotNull(app.activityLifecycleCallbacksProxy)
        assertNotNull(app.oneTrustApplicationConfiguration)
        assertNotNull(app.authenticationLocalDataSource)
        assertEquals(6, app.applicationPostCreateConfigurations.size)

        // The activity class is read from the launch intent, so the cast below fails if the
        // manifest's launcher is not LocationActivity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(
            Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch
        ).setup().get() as LocationActivity
        assertNotNull(activity.navigator)
        assertNotNull(activity.cookieConsentMonitor)
    }
}
