/*
 * Asks the user to update the app and opens the app's store listing. The companion builds a dialog
 * that cannot be cancelled. Its only button runs a callback supplied by the caller.
 * openPlayStoreFromActivity is the separate step that launches the store, tried first through the
 * store app and then through the web page.
 */
package com.telretra.super6.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.telretra.super6.R

class ForceUpdateAgent {

    private fun loadIntent(activity: Activity, uri: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
    }

    fun openPlayStoreFromActivity(activity: Activity) {
        // If no app handles the market scheme, startActivity throws ActivityNotFoundException,
        // which sends control to the https fallback.
        try {
            loadIntent(activity, "market://details?id=com.example.predictor")
        } catch (ex: ActivityNotFoundException) {
            // No store app installed, fall back to the web store page
            loadIntent(activity, "https://play.google.com/store/apps/details?id=com.example.predictor")
        }
    }

    companion object {

        fun buildAppUpdateAlertDialog(activity: Activity, onUpdateRequested: () -> Unit): AlertDialog {
            val builder = AlertDialog.Builder(activity)
            // Back presses and outside touches cannot dismiss the dialog, so the positive button
            // is the only way out.
            builder.setCancelable(false)
            builder.setTitle(R.string.app_update_title)
            builder.setMessage(R.string.app_update_message)
            builder.setPositiveButton(R.string.app_update_positive_action) { _, _ -> onUpdateRequested() }

            return builder.create()
        }
    }
}
