/*
 * Logs application start and stop; on stop it also posts Unit to the shared LiveData so its
 * observers learn the app has stopped.
 */
package com.telretra.super6.application

import androidx.lifecycle.MutableLiveData
import com.telretra.super6.utility.S6Logger

class ApplicationLifecycleConsoleLogger(
    private val appBackgroundLiveData: MutableLiveData<Unit>
) : ApplicationLifecycleObserver {

    override fun onApplicationStarted() {
        S6Logger.i(LOG_TAG, "Application started")
    }

    override fun onApplicationStopped() {
        S6Logger.i(LOG_TAG, "Application stopped")
        // postValue may be called from any thread; values posted before the main thread delivers
        // them merge into one.
        appBackgroundLiveData.postValue(Unit)
    }

    companion object {
        private val LOG_TAG: String = ApplicationLifecycleConsoleLogger::class.java.simpleName
    }
}
