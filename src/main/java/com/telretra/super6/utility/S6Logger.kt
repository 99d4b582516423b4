package com.telretra.super6.utility

import android.util.Log

/**
 * The app's logger: writes to the Android log under the given tag.
 */
object S6Logger {

    fun i(tag: String?, message: String) {
        Log.i(tag, message)
    }

    fun d(tag: String?, message: String) {
        Log.d(tag, message)
    }

    fun w(tag: String?, message: String, throwable: Throwable? = null) {
        Log.w(tag, message, throwable)
    }

    fun e(tag: String?, message: String) {
        Log.e(tag, message)
    }
}
