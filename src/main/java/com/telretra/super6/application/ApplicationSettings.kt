/*
 * Keeps a has-launched-before flag in SharedPreferences; it reads false until the flag is first
 * written.
 */
package com.telretra.super6.application

import android.content.SharedPreferences
import androidx.core.content.edit

class ApplicationSettings(private val sharedPreferences: SharedPreferences) {
    var hasAppLaunchedBefore: Boolean
        get() = sharedPreferences.getBoolean(LAUNCH_KEY, false)
        set(isLaunched) = sharedPreferences.edit {
            putBoolean(LAUNCH_KEY, isLaunched)
        }


    companion object {
        private const val LAUNCH_KEY = "hasAppLaunchedBefore"
    }
}
