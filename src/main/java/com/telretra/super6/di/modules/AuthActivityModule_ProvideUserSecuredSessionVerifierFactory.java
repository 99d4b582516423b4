/*
 * Supplies a UserSecuredSessionVerifier by passing an AuthenticationRepository to
 * AuthActivityModule.provideUserSecuredSessionVerifier. The constructor and create store the
 * module and the repository provider. get resolves the repository on each call, and the static
 * method rejects a null verifier.
 */
package com.telretra.super6.di.modules;

import com.telretra.super6.data.auth.AuthenticationRepository;
import com.telretra.super6.domain.auth.UserSecuredSessionVerifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthActivityModule_ProvideUserSecuredSessionVerifierFactory implements Factory<UserSecuredSessionVerifier> {
  private final AuthActivityModule module;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public AuthActivityModule_ProvideUserSecuredSessionVerifierFactory(AuthActivityModule module,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.module = module;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public UserSecuredSessionVerifier get() {
    // Nothing is cached: each call returns whatever the module builds from the freshly resolved
    // repository.
    return provideUserSecuredSessionVerifier(module, authenticationRepositoryProvider.get());
  }

  public static AuthActivityModule_ProvideUserSecuredSessionVerifierFactory create(
      AuthActivityModule module,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new AuthActivityModule_ProvideUserSecuredSessionVerifierFactory(module, authenticationRepositoryProvider);
  }

  public static UserSecuredSessionVerifier provideUserSecuredSessionVerifier(
      AuthActivityModule instance, AuthenticationRepository authenticationRepository) {
    // checkNotNullFromProvides throws NullPointerException rather than returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserSecuredSessionVerifier(authenticationRepository));
  }
}
