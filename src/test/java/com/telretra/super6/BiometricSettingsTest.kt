/*
 * Drives the quick-login switch of the biometric settings screen under Robolectric, and checks
 * both the screen and the local stub server's answer to logins. The first test turns the switch on
 * through an authentication prompt and the sensor, then proves the registration works with a 200
 * PIN login. It then turns the switch off and proves the same registration now gets 401. The
 * second test has no biometric enrolled and checks that the switch leads to the system enrolment
 * settings.
 */
package com.telretra.super6

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.provider.Settings
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.biometric.BiometricManager
import com.telretra.super6.ui.activities.BiometricSettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/** The quick-login switch of BiometricSettingsActivity (job 9) against the local server. */
@RunWith(HostTestRunner::class)
class BiometricSettingsTest {

    /**
     * A getter, so each read returns the application of the test now running rather than one
     * cached earlier.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun restoreAppConfig() {
        // Clears the stub server's app-config property, so nothing set during one test changes the
        // server config of the next.
        System.clearProperty(StubServer.APP_CONFIG_PROPERTY)
    }

    @Test
    fun switchOnAuthenticatesAndRegistersQuickLoginAndOffRemovesAndRevokesIt() {
        signIn(launchMain(forceSso = true), sso = true)
        giveBiometrics()
        val settings = Robolectric.buildActivity(BiometricSettingsActivity::class.java).setup().get()
        val switch = settings.findViewById<SwitchCompat>(R.id.quickLoginSwitch)
        val progress = settings.findViewById<View>(R.id.progressBar)
        assertFalse(switch.isChecked)
        switch.performClick()
        assertTrue(Host.screen(settings).contains(app.getString(R.string.biometric_settings_authenticate_title)))
        // The click only opens the prompt; the switch stays off until authentication succeeds.
        assertFalse(switch.isChecked)
        click(DialogInterface.BUTTON_POSITIVE)
        touchSensor()
        // Polls the main looper for up to ten seconds, so work on background threads can finish
        // before the switch is checked.
        assertTrue(Host.waitFor { switch.isChecked })
        assertEquals(View.GONE, progress.visibility)
        assertTrue(Host.screen(settings).contains(app.getString(R.string.enable_biometrics_result_positive_title)))
        click(DialogInterface.BUTTON_POSITIVE)
        // Kept so the same registration can be tried again after the switch is turned off.
        val registered = quickLoginConfig()
        assertEquals(200, pinLogin(registered))

        switch.performClick()
        // The progress bar shows at once, and the config is already gone before the revoke
        // finishes, as the next two lines check.
        assertEquals(View.VISIBLE, progress.visibility)
        assertEquals(null, quickLoginConfig())
        assertTrue(Host.waitFor { progress.visibility == View.GONE })
        assertFalse(switch.isChecked)
        // 401 for the same config shows the server revoked it, not only the app.
        assertEquals(401, pinLogin(registered))
    }

    @Test
    fun switchOnWithoutEnrolmentOpensTheEnrolmentSettings() {
        // Reports biometrics as available but not enrolled, so the switch must offer enrolment
        // instead of a prompt.
        giveBiometrics(BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED)
        // The device's settings app handles the enrolment action.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Settings.ACTION_BIOMETRIC_ENROLL),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "Enrol" } })
        val settings = Robolectric.buildActivity(BiometricSettingsActivity::class.java).setup().get()
        val switch = settings.findViewById<SwitchCompat>(R.id.quickLoginSwitch)
        switch.performClick()
        assertTrue(Host.screen(settings).contains(app.getString(R.string.biometric_settings_enrol_title)))
        assertFalse(switch.isChecked)
        click(DialogInterface.BUTTON_POSITIVE)
        // The enrolment intent is recorded by the shadow, not launched, so its action can be read
        // here.
        assertEquals(Settings.ACTION_BIOMETRIC_ENROLL, shadowOf(settings).nextStartedActivity.action)
    }
}
