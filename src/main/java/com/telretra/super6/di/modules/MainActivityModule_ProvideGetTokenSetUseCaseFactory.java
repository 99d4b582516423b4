/*
 * Supplies GetTokenSetUseCase in the same way as the product-link factory: a CoroutineDispatcher
 * and an AuthenticationRepository go into MainActivityModule.provideGetTokenSetUseCase. The use
 * case it yields is another of the inputs the OAuth controller factory resolves.
 */
package com.telretra.super6.di.modules;

import com.telretra.super6.data.auth.AuthenticationRepository;
import com.telretra.super6.domain.auth.GetTokenSetUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MainActivityModule_ProvideGetTokenSetUseCaseFactory implements Factory<GetTokenSetUseCase> {
  private final MainActivityModule module;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<AuthenticationRepository> repositoryProvider;

  public MainActivityModule_ProvideGetTokenSetUseCaseFactory(MainActivityModule module,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AuthenticationRepository> repositoryProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTokenSetUseCase get() {
    // Nothing is cached here; every call resolves the dispatcher and repository afresh and asks
    // the module for a use case.
    return provideGetTokenSetUseCase(module, dispatcherProvider.get(), repositoryProvider.get());
  }

  public static MainActivityModule_ProvideGetTokenSetUseCaseFactory create(
      MainActivityModule module, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AuthenticationRepository> repositoryProvider) {
    return new MainActivityModule_ProvideGetTokenSetUseCaseFactory(module, dispatcherProvider, repositoryProvider);
  }

  public static GetTokenSetUseCase provideGetTokenSetUseCase(MainActivityModule instance,
      CoroutineDispatcher dispatcher, AuthenticationRepository repository) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException at
    // injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideGetTokenSetUseCase(dispatcher, repository));
  }
}
