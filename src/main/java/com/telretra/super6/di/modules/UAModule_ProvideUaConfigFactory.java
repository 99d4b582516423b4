/*
 * Exposes UAModule.provideUaConfig as a no-argument binding for a
 * ParameterizedApplicationConfiguration of TokenResponse. get() and the static provideUaConfig
 * both delegate to the module instance passed to create().
 */
package com.telretra.super6.di.modules;

import com.telretra.super6.application.ParameterizedApplicationConfiguration;
import com.telretra.super6.data.auth.TokenResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UAModule_ProvideUaConfigFactory implements Factory<ParameterizedApplicationConfiguration<TokenResponse>> {
  private final UAModule module;

  public UAModule_ProvideUaConfigFactory(UAModule module) {
    this.module = module;
  }

  @Override
  public ParameterizedApplicationConfiguration<TokenResponse> get() {
    return provideUaConfig(module);
  }

  public static UAModule_ProvideUaConfigFactory create(UAModule module) {
    return new UAModule_ProvideUaConfigFactory(module);
  }

  public static ParameterizedApplicationConfiguration<TokenResponse> provideUaConfig(
      UAModule instance) {
    // A null configuration from the module makes checkNotNullFromProvides throw, so this binding
    // never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideUaConfig());
  }
}
