/*
 * Supplies a SignOutUseCase from a CoroutineDispatcher, an AuthenticationRepository and a
 * CookieHelper through AuthActivityModule.provideSignOutUseCase. The three providers are stored at
 * construction and resolved left to right each time get runs. The static method forwards them to
 * the module and rejects a null result. Its SignOutUseCase type matches the sign-out dependency
 * that the AuthViewModelFactory factory asks for.
 */
package com.telretra.super6.di.modules;

import com.telretra.super6.data.auth.AuthenticationRepository;
import com.telretra.super6.domain.auth.SignOutUseCase;
import com.telretra.super6.helpers.CookieHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AuthActivityModule_ProvideSignOutUseCaseFactory implements Factory<SignOutUseCase> {
  private final AuthActivityModule module;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  /**
   * Provider of the CookieHelper that the module receives as its cookieManager argument.
   */
  private final Provider<CookieHelper> cookieManagerProvider;

  public AuthActivityModule_ProvideSignOutUseCaseFactory(AuthActivityModule module,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<CookieHelper> cookieManagerProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.cookieManagerProvider = cookieManagerProvider;
  }

  @Override
  public SignOutUseCase get() {
    // The dispatcher, repository and cookie helper are resolved in that order on every call, and
    // an exception in one prevents the later ones from being resolved.
    return provideSignOutUseCase(module, dispatcherProvider.get(), authenticationRepositoryProvider.get(), cookieManagerProvider.get());
  }

  public static AuthActivityModule_ProvideSignOutUseCaseFactory create(AuthActivityModule module,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<CookieHelper> cookieManagerProvider) {
    return new AuthActivityModule_ProvideSignOutUseCaseFactory(module, dispatcherProvider, authenticationRepositoryProvider, cookieManagerProvider);
  }

  public static SignOutUseCase provideSignOutUseCase(AuthActivityModule instance,
      CoroutineDispatcher dispatcher, AuthenticationRepository authenticationRepository,
      CookieHelper cookieManager) {
    // A null use case from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSignOutUseCase(dispatcher, authenticationRepository, cookieManager));
  }
}
