/*
 * Assembles the Firebase Analytics ApplicationConfiguration from three inputs: a
 * PerfConsentVerifier, a FirebaseAnalytics instance and a DebuggableVerifier. get resolves them
 * from their providers in that order and hands them, with the held FirebaseModule, to the static
 * provide method. That method delegates to the module and turns a null result into a
 * NullPointerException.
 */
package com.telretra.super6.di.modules;

import com.telretra.super6.application.ApplicationConfiguration;
import com.telretra.super6.application.PerfConsentVerifier;
import com.telretra.super6.utility.DebuggableVerifier;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProvideFirebaseAnalyticsConfigurationFactory implements Factory<ApplicationConfiguration> {
  private final FirebaseModule module;

  /**
   * The analytics configuration is given the performance consent verifier; there is no
   * analytics-specific verifier among its inputs.
   */
  private final Provider<PerfConsentVerifier> perfConsentVerifierProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<DebuggableVerifier> debuggableVerifierProvider;

  public FirebaseModule_ProvideFirebaseAnalyticsConfigurationFactory(FirebaseModule module,
      Provider<PerfConsentVerifier> perfConsentVerifierProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<DebuggableVerifier> debuggableVerifierProvider) {
    this.module = module;
    this.perfConsentVerifierProvider = perfConsentVerifierProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.debuggableVerifierProvider = debuggableVerifierProvider;
  }

  @Override
  public ApplicationConfiguration get() {
    // Argument order must match the static method's parameter order (consent, analytics,
    // debuggable); the three types differ, so a swap would fail to compile rather than pass the
    // wrong object.
    return provideFirebaseAnalyticsConfiguration(module, perfConsentVerifierProvider.get(), firebaseAnalyticsProvider.get(), debuggableVerifierProvider.get());
  }

  public static FirebaseModule_ProvideFirebaseAnalyticsConfigurationFactory create(
      FirebaseModule module, Provider<PerfConsentVerifier> perfConsentVerifierProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<DebuggableVerifier> debuggableVerifierProvider) {
    return new FirebaseModule_ProvideFirebaseAnalyticsConfigurationFactory(module, perfConsentVerifierProvider, firebaseAnalyticsProvider, debuggableVerifierProvider);
  }

  public static ApplicationConfiguration provideFirebaseAnalyticsConfiguration(FirebaseModule instance,
      PerfConsentVerifier perfConsentVerifier, FirebaseAnalytics firebaseAnalytics,
      DebuggableVerifier debuggableVerifier) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalyticsConfiguration(perfConsentVerifier, firebaseAnalytics, debuggableVerifier));
  }
}
