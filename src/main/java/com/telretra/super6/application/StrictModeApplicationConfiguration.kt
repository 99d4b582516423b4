/*
 * Turns on StrictMode only when the debuggable flag is true. The thread policy detects every
 * violation its builder supports, the VM policy detects leaked SQLite and closeable objects, and
 * both only log.
 */
package com.telretra.super6.application

import android.os.StrictMode
import com.telretra.super6.utility.S6Logger

class StrictModeApplicationConfiguration(private val threadPolicyBuilder: StrictMode.ThreadPolicy.Builder,
                                         private val vmPolicyBuilder: StrictMode.VmPolicy.Builder,
                                         private val isDebuggable: Boolean): ApplicationConfiguration {

    companion object {
        private val LOG_TAG: String = StrictMode::class.java.simpleName
    }

    override fun apply() {
        S6Logger.d(LOG_TAG, "[app-config] Enable strict mode : $isDebuggable")

        // When the flag is false, no policy is set, so any StrictMode policies already in force
        // stay as they are.
        if (isDebuggable) {

            StrictMode.setThreadPolicy(threadPolicyBuilder
                .detectAll()
                    .penaltyLog()
                    .build())

            StrictMode.setVmPolicy(vmPolicyBuilder
                    .detectLeakedSqlLiteObjects()
                    .detectLeakedClosableObjects()
                    .penaltyLog()
                    .build())
        }
    }
}
