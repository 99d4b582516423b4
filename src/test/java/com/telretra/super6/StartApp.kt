package com.telretra.super6

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start command (README): launches the manifest's launcher activity through Super6Application under
 * Robolectric, with the local stub server behind the base URLs and a device location in England, and prints
 * each screen the app shows; at the cookie banner it accepts all, as a user would. Not part of `mvn test`.
 */
@RunWith(HostTestRunner::class)
class StartApp {

    @Test
    fun start() {
        Host.giveLocation("England")
        val app = RuntimeEnvironment.getApplication()
        println("application: ${app.javaClass.name}")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity = Robolectric.buildActivity(
            Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch
        ).setup().get()
        repeat(4) {
            Host.waitFor { Host.latestDialog() != null || shadowOf(activity).peekNextStartedActivity() != null }
            println("---\n" + Host.screen(activity))
            val dialog = Host.latestDialog()
            val next = shadowOf(activity).nextStartedActivity
            when {
                next != null -> activity = Robolectric.buildActivity(
                    Class.forName(next.component!!.className).asSubclass(Activity::class.java), next
                ).setup().get()
                dialog is AlertDialog -> {
                    println("(accept all)")
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                }
                else -> return
            }
        }
    }
}
