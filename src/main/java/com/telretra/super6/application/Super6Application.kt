package com.telretra.super6.application

import android.app.Application
import com.telretra.super6.analytics.AnalyticsLogger
import com.telretra.super6.data.auth.AuthenticationLocalDataSource
import com.telretra.super6.helpers.ConnectivityManager
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

/**
 * With `@HiltAndroidApp`, Dagger's code generation, including a base class for the application that serves
 * as the application-level dependency container, will be triggered.
 */
@HiltAndroidApp
class Super6Application: Hilt_Super6Application(), ConsentListener {

    @Inject
    lateinit var activityLifecycleCallbacksProxy: Application.ActivityLifecycleCallbacks

    @Inject
    lateinit var authenticationLocalDataSource: AuthenticationLocalDataSource

    @Inject
    lateinit var connectivityManager: ConnectivityManager

    @Inject
    @OneTrustApplicationConfig
    lateinit var oneTrustApplicationConfiguration: ApplicationConfiguration

    /**
     * Configurations applied each time the consent is ready
     */
    @Inject
    lateinit var applicationPostCreateConfigurations: Set<@JvmSuppressWildcards ApplicationConfiguration>

    override fun onCreate() {
        super.onCreate()

        // Runs first, because the post-create configurations run only from onConsentReady, which
        // these consent broadcast listeners trigger.
        oneTrustApplicationConfiguration.apply()

        // Keeps the connectivity information observed for the life of the app, updates are ignored here
        connectivityManager.observeForever {
        }

        // The proxy receives activity lifecycle events for the whole process.
        registerActivityLifecycleCallbacks(activityLifecycleCallbacksProxy)

        if(!authenticationLocalDataSource.hasSecuredUserSession()) {
            // If we are not logged in, mark the user as logged out in the analytics
            val analytics = AnalyticsLogger()
            analytics.setUserLoggedOut()
        }
    }

    /**
     * Runs the whole set on every consent broadcast, so each configuration must tolerate apply
     * being called repeatedly.
     */
    override fun onConsentReady() {
        applicationPostCreateConfigurations.forEach { postCreateConfigurations ->
            postCreateConfigurations.apply()
        }
    }

}
