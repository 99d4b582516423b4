/*
 * Contributes three Firebase setup objects, for crash reporting, performance and analytics, into a
 * multibound Set of ApplicationConfiguration. Each one receives its SDK instance, a debuggable
 * flag and a consent verifier. The flag is read from DebuggableVerifier once per provision and
 * passed as a plain Boolean, so each configuration keeps the value seen when it was built. Crash
 * reporting receives the functionality verifier, while performance and analytics both receive the
 * performance verifier.
 */
package com.telretra.super6.di.modules

import android.content.Context
import com.telretra.super6.application.ApplicationConfiguration
import com.telretra.super6.application.FirebaseAnalyticsApplicationConfiguration
import com.telretra.super6.application.FirebaseCrashlyticsApplicationConfiguration
import com.telretra.super6.application.FirebasePerformanceApplicationConfiguration
import com.telretra.super6.application.FunctionalityConsentVerifier
import com.telretra.super6.application.PerfConsentVerifier
import com.telretra.super6.utility.DebuggableVerifier
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.ktx.performance
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.multibindings.IntoSet

@Module
class FirebaseModule {

    /**
     * IntoSet adds this object to the Set of ApplicationConfiguration; injecting that set yields
     * all three Firebase entries from this module.
     */
    @Provides
    @IntoSet
    fun provideFirebaseCrashlyticsApplicationConfiguration(
        firebaseCrashlytics: FirebaseCrashlytics,
        functionalityConsentVerifier: FunctionalityConsentVerifier,
        debuggableVerifier: DebuggableVerifier
    ): ApplicationConfiguration {
        return FirebaseCrashlyticsApplicationConfiguration(
            firebaseCrashlytics,
            debuggableVerifier.isRequirementMet(),
            functionalityConsentVerifier
        )
    }

    @Provides
    @IntoSet
    fun provideFirebasePerformanceApplicationConfiguration(
        perfConsentVerifier: PerfConsentVerifier,
        firebasePerformance: FirebasePerformance,
        debuggableVerifier: DebuggableVerifier
    ): ApplicationConfiguration {
        val debuggable = debuggableVerifier.isRequirementMet()
        return FirebasePerformanceApplicationConfiguration(firebasePerformance, debuggable, perfConsentVerifier)
    }

    /**
     * Takes PerfConsentVerifier, the same verifier type the performance configuration uses.
     */
    @Provides
    @IntoSet
    fun provideFirebaseAnalyticsConfiguration(
        perfConsentVerifier: PerfConsentVerifier,
        firebaseAnalytics: FirebaseAnalytics,
        debuggableVerifier: DebuggableVerifier
    ): ApplicationConfiguration {
        val debuggable = debuggableVerifier.isRequirementMet()
        return FirebaseAnalyticsApplicationConfiguration(firebaseAnalytics, debuggable, perfConsentVerifier)
    }

    @Provides
    fun provideFirebaseCrashlyticsInstance(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    @Provides
    fun provideFirebasePerformanceInstance(): FirebasePerformance = Firebase.performance

    @Provides
    fun provideFirebaseCAnalyticsInstance(@ApplicationContext context: Context): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
}
