package com.telretra.super6.application

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Turns activity lifecycle callbacks into app-wide ones: the observers hear of a start when the
 * first activity starts and of a stop when the last started activity stops (not for a
 * configuration change).
 */
class ActivityLifecycleCallbacksProxy(
    private val observers: Set<ApplicationLifecycleObserver>
) : Application.ActivityLifecycleCallbacks {

    private var startedActivities = 0

    /**
     * Set while the last activity is being recreated for a configuration change, so that its
     * restart is not reported as a start either.
     */
    private var changingConfigurations = false

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
        if (startedActivities == 1 && !changingConfigurations) {
            observers.forEach { it.onApplicationStarted() }
        }
        changingConfigurations = false
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
        changingConfigurations = activity.isChangingConfigurations
        if (startedActivities == 0 && !changingConfigurations) {
            observers.forEach { it.onApplicationStopped() }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
