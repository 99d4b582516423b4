package com.telretra.super6

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/**
 * What a device and its user give the app in tests and in the start command: a location fix with its
 * geocoded region, the passing of time on the main thread, and a reading of what the screen shows.
 */
object Host {

    fun giveLocation(adminArea: String, latitude: Double = 51.5072, longitude: Double = -0.1276) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            time = System.currentTimeMillis()
        }
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location)
        val address = Address(Locale.UK).apply {
            this.adminArea = adminArea
            this.latitude = latitude
            this.longitude = longitude
        }
        HostGeocoder.addresses.clear()
        HostGeocoder.addresses.add(address)
    }

    /** Runs the main looper until the condition holds, letting background threads (network, dispatcher) work. */
    fun waitFor(timeoutMillis: Long = 10_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(20)
        }
        return false
    }

    fun idle() {
        waitFor(300) { false }
    }

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The activity, the texts it shows and its WebView's URL, one per line. */
    fun screen(activity: Activity): String {
        val lines = mutableListOf("activity: ${activity.javaClass.simpleName}")
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) lines += "text: ${view.text}"
            if (view is WebView) lines += "webview: ${shadowOf(view).lastLoadedUrl}"
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        ShadowToast.getTextOfLatestToast()?.let { lines += "toast: $it" }
        latestDialog()?.let { dialog -> lines += "dialog:"; walk(dialog.window!!.decorView) }
        return lines.joinToString("\n")
    }
}
