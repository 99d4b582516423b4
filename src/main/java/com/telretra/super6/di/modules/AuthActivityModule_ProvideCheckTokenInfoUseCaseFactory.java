/*
 * Supplies a GetAccessTokenInfoUseCase by resolving a CoroutineDispatcher and an
 * AuthenticationRepository and passing them to AuthActivityModule.provideCheckTokenInfoUseCase.
 * The factory holds only the module and the two providers. get resolves the dispatcher first, then
 * the repository, and hands both to the static method, which rejects a null result.
 */
package com.telretra.super6.di.modules;

import com.telretra.super6.data.auth.AuthenticationRepository;
import com.telretra.super6.domain.auth.GetAccessTokenInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AuthActivityModule_ProvideCheckTokenInfoUseCaseFactory implements Factory<GetAccessTokenInfoUseCase> {
  private final AuthActivityModule module;

  /**
   * The dispatcher handed to the use case comes from whatever binding backs this provider.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public AuthActivityModule_ProvideCheckTokenInfoUseCaseFactory(AuthActivityModule module,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public GetAccessTokenInfoUseCase get() {
    // Both providers are called on every get, so nothing is cached between calls.
    return provideCheckTokenInfoUseCase(module, dispatcherProvider.get(), authenticationRepositoryProvider.get());
  }

  public static AuthActivityModule_ProvideCheckTokenInfoUseCaseFactory create(
      AuthActivityModule module, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new AuthActivityModule_ProvideCheckTokenInfoUseCaseFactory(module, dispatcherProvider, authenticationRepositoryProvider);
  }

  public static GetAccessTokenInfoUseCase provideCheckTokenInfoUseCase(AuthActivityModule instance,
      CoroutineDispatcher dispatcher, AuthenticationRepository authenticationRepository) {
    // A null use case from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckTokenInfoUseCase(dispatcher, authenticationRepository));
  }
}
