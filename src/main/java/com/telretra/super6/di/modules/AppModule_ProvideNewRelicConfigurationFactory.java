/*
 * Supplies one ApplicationConfiguration, built by AppModule from an Android Context and a
 * FunctionalityConsentVerifier. get() resolves the context first and the consent verifier second.
 * The static provide method then calls the module and throws NullPointerException if the module
 * returns null. The factory caches nothing, so each get() builds through the module again.
 */
package com.telretra.super6.di.modules;

import android.content.Context;

import com.telretra.super6.application.ApplicationConfiguration;
import com.telretra.super6.application.FunctionalityConsentVerifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNewRelicConfigurationFactory implements Factory<ApplicationConfiguration> {
  private final AppModule module;

  /**
   * Android Context handed to the module; it is resolved only when get() runs.
   */
  private final Provider<Context> contextProvider;

  /**
   * Passed to the module alongside the context and resolved in the same get() call.
   */
  private final Provider<FunctionalityConsentVerifier> functionalityConsentVerifierProvider;

  public AppModule_ProvideNewRelicConfigurationFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<FunctionalityConsentVerifier> functionalityConsentVerifierProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.functionalityConsentVerifierProvider = functionalityConsentVerifierProvider;
  }

  @Override
  public ApplicationConfiguration get() {
    return provideNewRelicConfiguration(module, contextProvider.get(), functionalityConsentVerifierProvider.get());
  }

  public static AppModule_ProvideNewRelicConfigurationFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<FunctionalityConsentVerifier> functionalityConsentVerifierProvider) {
    return new AppModule_ProvideNewRelicConfigurationFactory(module, contextProvider, functionalityConsentVerifierProvider);
  }

  public static ApplicationConfiguration provideNewRelicConfiguration(AppModule instance,
      Context context, FunctionalityConsentVerifier functionalityConsentVerifier) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewRelicConfiguration(context, functionalityConsentVerifier));
  }
}
