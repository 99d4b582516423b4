package com.telretra.super6.application

/**
 * Receives notice when the application as a whole starts and stops.
 */
interface ApplicationLifecycleObserver {
    fun onApplicationStarted()
    fun onApplicationStopped()
}
