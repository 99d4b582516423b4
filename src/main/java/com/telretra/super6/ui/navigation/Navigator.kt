package com.telretra.super6.ui.navigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/**
 * Starts screens from an activity.
 */
class Navigator {

    /**
     * Starts destination with the given extras and intent flags (flags replace the intent's own),
     * then finishes the calling activity when finish is true.
     */
    fun navigateTo(
        destination: Class<out Activity>,
        activity: Activity,
        finish: Boolean,
        extras: Bundle? = null,
        flags: Int? = null
    ) {
        val intent = Intent(activity, destination)
        extras?.let { intent.putExtras(it) }
        flags?.let { intent.flags = it }
        activity.startActivity(intent)
        if (finish) {
            activity.finish()
        }
    }
}
