/*
 * Supplies a UserSessionVerifier by passing an AuthenticationRepository to
 * AuthActivityModule.provideUserSessionVerifier. The module and the repository provider are stored
 * at construction. get resolves the repository each time, and the static method rejects a null
 * verifier.
 */
package com.telretra.super6.di.modules;

import com.telretra.super6.data.auth.AuthenticationRepository;
import com.telretra.super6.domain.auth.UserSessionVerifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthActivityModule_ProvideUserSessionVerifierFactory implements Factory<UserSessionVerifier> {
  private final AuthActivityModule module;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public AuthActivityModule_ProvideUserSessionVerifierFactory(AuthActivityModule module,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.module = module;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public UserSessionVerifier get() {
    // Nothing is cached: each call returns whatever the module builds from the freshly resolved
    // repository.
    return provideUserSessionVerifier(module, authenticationRepositoryProvider.get());
  }

  public static AuthActivityModule_ProvideUserSessionVerifierFactory create(
      AuthActivityModule module,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new AuthActivityModule_ProvideUserSessionVerifierFactory(module, authenticationRepositoryProvider);
  }

  public static UserSessionVerifier provideUserSessionVerifier(AuthActivityModule instance,
      AuthenticationRepository authenticationRepository) {
    // A null verifier from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUserSessionVerifier(authenticationRepository));
  }
}
