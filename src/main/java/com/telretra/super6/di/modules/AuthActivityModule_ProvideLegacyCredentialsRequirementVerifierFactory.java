/*
 * Supplies a LegacyCredentialsRequirementVerifier built by
 * AuthActivityModule.provideLegacyCredentialsRequirementVerifier from an AuthenticationRepository.
 * Unlike the use-case factories beside it, it takes no CoroutineDispatcher, only the repository.
 * The static method forwards the repository and rejects a null result.
 */
package com.telretra.super6.di.modules;

import com.telretra.super6.data.auth.AuthenticationRepository;
import com.telretra.super6.domain.auth.LegacyCredentialsRequirementVerifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthActivityModule_ProvideLegacyCredentialsRequirementVerifierFactory implements Factory<LegacyCredentialsRequirementVerifier> {
  private final AuthActivityModule module;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public AuthActivityModule_ProvideLegacyCredentialsRequirementVerifierFactory(
      AuthActivityModule module,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.module = module;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public LegacyCredentialsRequirementVerifier get() {
    // The repository provider is asked again on every get, so neither the verifier nor the
    // repository is cached in this class.
    return provideLegacyCredentialsRequirementVerifier(module, authenticationRepositoryProvider.get());
  }

  public static AuthActivityModule_ProvideLegacyCredentialsRequirementVerifierFactory create(
      AuthActivityModule module,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new AuthActivityModule_ProvideLegacyCredentialsRequirementVerifierFactory(module, authenticationRepositoryProvider);
  }

  public static LegacyCredentialsRequirementVerifier provideLegacyCredentialsRequirementVerifier(
      AuthActivityModule instance, AuthenticationRepository authenticationRepository) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLegacyCredentialsRequirementVerifier(authenticationRepository));
  }
}
