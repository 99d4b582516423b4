/*
 * Builds a GetTokenSetFromAuthCodeUseCase by pulling a coroutine dispatcher, an authentication
 * repository and an auth-result mapper from their providers. It passes them to
 * AuthActivityModule.providesGetLongLivedTokenSetFromAuthCodeUseCase. get() resolves the providers
 * and hands off to the static method, which can also be called directly with values already in
 * hand. create() and the constructor take the providers in the same order as the static method
 * takes the values.
 */
package com.telretra.super6.di.modules;

import com.telretra.super6.data.auth.AuthenticationRepository;
import com.telretra.super6.domain.auth.AuthResultToCodeExchangeMapper;
import com.telretra.super6.domain.auth.GetTokenSetFromAuthCodeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AuthActivityModule_ProvidesGetLongLivedTokenSetFromAuthCodeUseCaseFactory implements Factory<GetTokenSetFromAuthCodeUseCase> {
  /**
   * The module instance whose provides method does the real construction; it is held because that
   * method is called on the module object, not statically.
   */
  private final AuthActivityModule module;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<AuthResultToCodeExchangeMapper> authResultToCodeExchangeMapperProvider;

  public AuthActivityModule_ProvidesGetLongLivedTokenSetFromAuthCodeUseCaseFactory(AuthActivityModule module,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<AuthResultToCodeExchangeMapper> authResultToCodeExchangeMapperProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.authResultToCodeExchangeMapperProvider = authResultToCodeExchangeMapperProvider;
  }

  @Override
  public GetTokenSetFromAuthCodeUseCase get() {
    // Each call resolves all three providers again, left to right, and asks the module for a new
    // use case; this class keeps no result between calls.
    return providesGetLongLivedTokenSetFromAuthCodeUseCase(module, dispatcherProvider.get(), authenticationRepositoryProvider.get(), authResultToCodeExchangeMapperProvider.get());
  }

  public static AuthActivityModule_ProvidesGetLongLivedTokenSetFromAuthCodeUseCaseFactory create(
      AuthActivityModule module,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<AuthResultToCodeExchangeMapper> authResultToCodeExchangeMapperProvider) {
    return new AuthActivityModule_ProvidesGetLongLivedTokenSetFromAuthCodeUseCaseFactory(module, dispatcherProvider, authenticationRepositoryProvider, authResultToCodeExchangeMapperProvider);
  }

  public static GetTokenSetFromAuthCodeUseCase providesGetLongLivedTokenSetFromAuthCodeUseCase(
      AuthActivityModule module,
      CoroutineDispatcher dispatcher, AuthenticationRepository authenticationRepository,
      AuthResultToCodeExchangeMapper authResultToCodeExchangeMapper) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException,
    // so the injection site never receives null.
    return Preconditions.checkNotNullFromProvides(module.providesGetLongLivedTokenSetFromAuthCodeUseCase(dispatcher, authenticationRepository, authResultToCodeExchangeMapper));
  }
}
