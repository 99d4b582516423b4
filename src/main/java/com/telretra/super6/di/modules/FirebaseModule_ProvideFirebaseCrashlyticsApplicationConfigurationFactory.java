/*
 * Creates the Crashlytics ApplicationConfiguration from a FirebaseCrashlytics instance, a
 * FunctionalityConsentVerifier and a DebuggableVerifier. get resolves the three from their
 * providers and passes them, with the held FirebaseModule, to the static provide method, which
 * calls the module and throws NullPointerException if it returns null. The analytics and
 * performance configuration factories take a PerfConsentVerifier, while this one depends on
 * functionality consent and takes the SDK instance first rather than the consent verifier.
 */
package com.telretra.super6.di.modules;

import com.telretra.super6.application.ApplicationConfiguration;
import com.telretra.super6.application.FunctionalityConsentVerifier;
import com.telretra.super6.utility.DebuggableVerifier;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProvideFirebaseCrashlyticsApplicationConfigurationFactory implements Factory<ApplicationConfiguration> {
  private final FirebaseModule module;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  /**
   * Functionality consent, not performance consent, is the consent input for this configuration.
   */
  private final Provider<FunctionalityConsentVerifier> functionalityConsentVerifierProvider;

  private final Provider<DebuggableVerifier> debuggableVerifierProvider;

  public FirebaseModule_ProvideFirebaseCrashlyticsApplicationConfigurationFactory(
      FirebaseModule module,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<FunctionalityConsentVerifier> functionalityConsentVerifierProvider,
      Provider<DebuggableVerifier> debuggableVerifierProvider) {
    this.module = module;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.functionalityConsentVerifierProvider = functionalityConsentVerifierProvider;
    this.debuggableVerifierProvider = debuggableVerifierProvider;
  }

  @Override
  public ApplicationConfiguration get() {
    // Nothing is stored between calls, so each get queries all three providers and reruns the
    // module method.
    return provideFirebaseCrashlyticsApplicationConfiguration(module, firebaseCrashlyticsProvider.get(), functionalityConsentVerifierProvider.get(), debuggableVerifierProvider.get());
  }

  public static FirebaseModule_ProvideFirebaseCrashlyticsApplicationConfigurationFactory create(
      FirebaseModule module, Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<FunctionalityConsentVerifier> functionalityConsentVerifierProvider,
      Provider<DebuggableVerifier> debuggableVerifierProvider) {
    return new FirebaseModule_ProvideFirebaseCrashlyticsApplicationConfigurationFactory(module, firebaseCrashlyticsProvider, functionalityConsentVerifierProvider, debuggableVerifierProvider);
  }

  public static ApplicationConfiguration provideFirebaseCrashlyticsApplicationConfiguration(
      FirebaseModule instance, FirebaseCrashlytics firebaseCrashlytics,
      FunctionalityConsentVerifier functionalityConsentVerifier,
      DebuggableVerifier debuggableVerifier) {
    // The parameter order here (SDK, consent, debuggable) must stay in step with the module
    // method's signature.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseCrashlyticsApplicationConfiguration(firebaseCrashlytics, functionalityConsentVerifier, debuggableVerifier));
  }
}
