/*
 * Assembles the Firebase Performance ApplicationConfiguration from a PerfConsentVerifier, a
 * FirebasePerformance instance and a DebuggableVerifier. get resolves the three providers in that
 * order and passes their values, with the held FirebaseModule, to the static provide method, which
 * calls the module and throws NullPointerException on a null result. Its inputs mirror the
 * analytics configuration factory, with FirebasePerformance in place of FirebaseAnalytics, so both
 * configurations are given the same consent verifier type.
 */
package com.telretra.super6.di.modules;

import com.telretra.super6.application.ApplicationConfiguration;
import com.telretra.super6.application.PerfConsentVerifier;
import com.telretra.super6.utility.DebuggableVerifier;
import com.google.firebase.perf.FirebasePerformance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProvideFirebasePerformanceApplicationConfigurationFactory implements Factory<ApplicationConfiguration> {
  private final FirebaseModule module;

  /**
   * This is the same consent type that the analytics configuration takes.
   */
  private final Provider<PerfConsentVerifier> perfConsentVerifierProvider;

  private final Provider<FirebasePerformance> firebasePerformanceProvider;

  private final Provider<DebuggableVerifier> debuggableVerifierProvider;

  public FirebaseModule_ProvideFirebasePerformanceApplicationConfigurationFactory(
      FirebaseModule module,
      Provider<PerfConsentVerifier> perfConsentVerifierProvider,
      Provider<FirebasePerformance> firebasePerformanceProvider,
      Provider<DebuggableVerifier> debuggableVerifierProvider) {
    this.module = module;
    this.perfConsentVerifierProvider = perfConsentVerifierProvider;
    this.firebasePerformanceProvider = firebasePerformanceProvider;
    this.debuggableVerifierProvider = debuggableVerifierProvider;
  }

  @Override
  public ApplicationConfiguration get() {
    // No configuration is cached, and each call queries all three providers and runs the module
    // method again.
    return provideFirebasePerformanceApplicationConfiguration(module, perfConsentVerifierProvider.get(), firebasePerformanceProvider.get(), debuggableVerifierProvider.get());
  }

  public static FirebaseModule_ProvideFirebasePerformanceApplicationConfigurationFactory create(
      FirebaseModule module,
      Provider<PerfConsentVerifier> perfConsentVerifierProvider,
      Provider<FirebasePerformance> firebasePerformanceProvider,
      Provider<DebuggableVerifier> debuggableVerifierProvider) {
    return new FirebaseModule_ProvideFirebasePerformanceApplicationConfigurationFactory(module, perfConsentVerifierProvider, firebasePerformanceProvider, debuggableVerifierProvider);
  }

  public static ApplicationConfiguration provideFirebasePerformanceApplicationConfiguration(
      FirebaseModule instance, PerfConsentVerifier perfConsentVerifier,
      FirebasePerformance firebasePerformance, DebuggableVerifier debuggableVerifier) {
    // Arguments follow the module method's order of consent, SDK instance and debuggable verifier.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebasePerformanceApplicationConfiguration(perfConsentVerifier, firebasePerformance, debuggableVerifier));
  }
}
