/*
 * Supplies a RefreshTokenUseCase by resolving a coroutine dispatcher and an authentication
 * repository and handing them to AuthActivityModule.providesRefreshTokenUseCase. get() resolves
 * the two providers and calls the static method, which wraps the module call in a null check.
 */
package com.telretra.super6.di.modules;

import com.telretra.super6.data.auth.AuthenticationRepository;
import com.telretra.super6.domain.auth.RefreshTokenUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AuthActivityModule_ProvidesRefreshTokenUseCaseFactory implements Factory<RefreshTokenUseCase> {
  private final AuthActivityModule module;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public AuthActivityModule_ProvidesRefreshTokenUseCaseFactory(AuthActivityModule module,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public RefreshTokenUseCase get() {
    // The dispatcher is resolved before the repository, both are fetched again on every get(), and
    // no use case is cached here.
    return providesRefreshTokenUseCase(module, dispatcherProvider.get(), authenticationRepositoryProvider.get());
  }

  public static AuthActivityModule_ProvidesRefreshTokenUseCaseFactory create(
      AuthActivityModule module,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new AuthActivityModule_ProvidesRefreshTokenUseCaseFactory(module, dispatcherProvider, authenticationRepositoryProvider);
  }

  public static RefreshTokenUseCase providesRefreshTokenUseCase(AuthActivityModule module,
      CoroutineDispatcher dispatcher, AuthenticationRepository authenticationRepository) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException
    // rather than letting it reach the injection site.
    return Preconditions.checkNotNullFromProvides(module.providesRefreshTokenUseCase(dispatcher, authenticationRepository));
  }
}
