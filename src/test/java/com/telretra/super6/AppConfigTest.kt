/*
 * Each test writes an app config for the stub server, starts the launcher or the main screen, and
 * checks which screen that start leads to. A minimum version of 99.0 leads to the upgrade screen
 * and showBanner true to the service banner. Offline with no cache, a retry is the only result.
 * serve points a system property at the config file, and the value the property had before the
 * test is put back afterwards.
 */
package com.telretra.super6

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import com.telretra.super6.ui.activities.MainActivity
import com.telretra.super6.ui.activities.ServiceBannerActivity
import com.telretra.super6.ui.activities.UpgradeBannerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer
import java.io.File

/** Job 4: the app config the stub server serves, from the launcher and from the main screen. */
@RunWith(HostTestRunner::class)
class AppConfigTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * JUnit builds a new instance for each test, so this holds the value from before this test.
     * restoreServedConfig puts it back, or clears the property if it had none.
     */
    private val servedConfig: String? = System.getProperty(StubServer.APP_CONFIG_PROPERTY)

    @After
    fun restoreServedConfig() {
        if (servedConfig == null) System.clearProperty(StubServer.APP_CONFIG_PROPERTY)
        else System.setProperty(StubServer.APP_CONFIG_PROPERTY, servedConfig)
    }

    /** Has the stub server serve this config, or fail the fetch (nothing to serve) when offline. */
    private fun serve(minimumAppVersion: String = "4.0.0", showBanner: Boolean = false, offline: Boolean = false) {
        val file = File(folder.root, "app-config.json")
        // The same path is rewritten on each call. offline deletes the file, so the property names
        // a file that does not exist.
        if (offline) file.delete() else file.writeText(
            """{"upgradeBanner": {"minimumAppVersion": "$minimumAppVersion", "productionAppId": "com.telretra.super6",
              "titleHtml": "<b>Time to update</b>", "bodyHtml": "<p>Version $minimumAppVersion is out.</p>"},
            "serviceBanner": {"showBanner": $showBanner, "titleHtml": "<b>Down for maintenance</b>",
              "bodyHtml": "<p>Back at noon.</p>"}, "forceSsoUrlForAllUsers": false}"""
        )
        System.setProperty(StubServer.APP_CONFIG_PROPERTY, file.path)
    }

    /**
     * Checks that the intent targets the upgrade screen, then runs that screen. It expects the
     * HTML written by serve(minimumAppVersion = "99.0") to show as plain text, and the button to
     * start a view intent with a market URL.
     */
    private fun assertUpgrade(intent: Intent) {
        assertEquals(UpgradeBannerActivity::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(UpgradeBannerActivity::class.java, intent).setup()
        val upgrade = controller.get()
        val screen = Host.screen(upgrade)
        assertTrue(screen, "text: Time to update" in screen && "text: Version 99.0 is out." in screen)
        upgrade.findViewById<View>(R.id.updateButton).performClick()
        val store = shadowOf(upgrade).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market", store.data!!.scheme)
        controller.pause().stop().destroy()
    }

    @Test
    fun forceUpdateOpensTheUpgradeScreenWhoseButtonGoesToTheStore() {
        serve(minimumAppVersion = "99.0")
        assertUpgrade(startedBy(launch().get()))
    }

    @Test
    fun serviceBannerOpensTheServiceBannerScreen() {
        serve(showBanner = true)
        val gate = launch().get()
        val intent = startedBy(gate)
        assertEquals(ServiceBannerActivity::class.java.name, intent.component!!.className)
        // The launcher is expected to finish once it opens the banner, as Navigator.navigateTo
        // does when finish is true.
        assertTrue(gate.isFinishing)
        val screen = Host.screen(Robolectric.buildActivity(ServiceBannerActivity::class.java, intent).setup().get())
        assertTrue(screen, "text: Down for maintenance" in screen && "text: Back at noon." in screen)
    }

    @Test
    fun offlineWithoutCachedConfigEnablesRetry() {
        Host.giveLocation("England")
        serve(offline = true)
        val gate = launch().get()
        assertTrue(Host.waitFor { retryShown(gate) })
        // Retry is the only response: no screen is started, no dialog shows and no toast appears.
        assertNull(shadowOf(gate).peekNextStartedActivity())
        assertNull(Host.latestDialog())
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun offlineWithCachedConfigUsesTheCache() {
        serve(minimumAppVersion = "99.0")
        val online = launch()
        startedBy(online.get())
        online.pause().stop().destroy()
        Host.idle()
        // nextStartedActivity removes each intent it returns, so this loop empties the queue
        // before the offline launch.
        while (shadowOf(online.get()).nextStartedActivity != null) Unit

        // The second launch cannot fetch, so the upgrade screen it opens must come from the config
        // saved by the first launch.
        serve(offline = true)
        assertUpgrade(startedBy(launch().get()))
    }

    @Test
    fun configIsCheckedAgainWhenTheNetworkComesBackAndOnReturnFromBackground() {
        serve()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(Host.waitFor { "webview: https://site.example/" in Host.screen(main.get()) })
        Host.idle()
        assertNull(shadowOf(main.get()).peekNextStartedActivity())

        serve(minimumAppVersion = "99.0")
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetwork!!
        // The network is lost before it becomes available because MainActivity calls
        // onNetworkConnected only when a connected value follows a disconnected one. Two connected
        // values in a row would not trigger a recheck.
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        Host.idle()
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network) }
        assertUpgrade(startedBy(main.get()))

        serve(showBanner = true)
        // Stopping and restarting the screen stands for a return from the background, which is
        // expected to check the config again.
        main.pause().stop()
        Host.idle()
        main.restart().resume()
        assertEquals(ServiceBannerActivity::class.java.name, startedBy(main.get()).component!!.className)
    }
}
