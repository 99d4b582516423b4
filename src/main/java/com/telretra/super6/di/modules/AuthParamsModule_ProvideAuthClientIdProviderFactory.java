/*
 * Supplies an AuthClientIdProvider by passing a BiometricsOSRequirementVerifier to the held
 * AuthParamsModule's provideAuthClientIdProvider. get() resolves the verifier and calls the static
 * helper, which throws NullPointerException if the module returns null.
 */
package com.telretra.super6.di.modules;

import com.telretra.super6.authentication.BiometricsOSRequirementVerifier;
import com.telretra.super6.data.auth.AuthClientIdProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthParamsModule_ProvideAuthClientIdProviderFactory implements Factory<AuthClientIdProvider> {
  /**
   * Kept as an instance because provideAuthClientIdProvider is called on the module object, unlike
   * the AuthModule factories, which use the shared INSTANCE.
   */
  private final AuthParamsModule module;

  private final Provider<BiometricsOSRequirementVerifier> requirementVerifierProvider;

  public AuthParamsModule_ProvideAuthClientIdProviderFactory(AuthParamsModule module,
      Provider<BiometricsOSRequirementVerifier> requirementVerifierProvider) {
    this.module = module;
    this.requirementVerifierProvider = requirementVerifierProvider;
  }

  @Override
  public AuthClientIdProvider get() {
    // The verifier is fetched anew on every call, and no result is kept.
    return provideAuthClientIdProvider(module, requirementVerifierProvider.get());
  }

  public static AuthParamsModule_ProvideAuthClientIdProviderFactory create(
      AuthParamsModule module,
      Provider<BiometricsOSRequirementVerifier> requirementVerifierProvider) {
    return new AuthParamsModule_ProvideAuthClientIdProviderFactory(module, requirementVerifierProvider);
  }

  public static AuthClientIdProvider provideAuthClientIdProvider(AuthParamsModule module,
      BiometricsOSRequirementVerifier requirementVerifier) {
    return Preconditions.checkNotNullFromProvides(module.provideAuthClientIdProvider(requirementVerifier));
  }
}
