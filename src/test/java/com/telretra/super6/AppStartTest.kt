package com.telretra.super6

import com.telretra.super6.application.Super6Application
import com.telretra.super6.ui.activities.LocationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(HostTestRunner::class)
class AppStartTest {

    @Test
    fun launcherStartsThroughTheApplicationComponent() {
        val app = RuntimeEnvironment.getApplication() as Super6Application
        assertTrue(app.applicationPostCreateConfigurations.size == 6)
        assertTrue(app.connectivityManager != null && app.authenticationLocalDataSource != null)
        val activity = Robolectric.buildActivity(LocationActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LocationActivity::class.java, activity.javaClass)
        assertTrue(activity.navigator != null)
    }
}
