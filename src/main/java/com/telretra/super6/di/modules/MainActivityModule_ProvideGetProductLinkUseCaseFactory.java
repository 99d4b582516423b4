/*
 * Supplies GetProductLinkUseCase by passing a CoroutineDispatcher and an AuthenticationRepository
 * to MainActivityModule.provideGetProductLinkUseCase. get() resolves the two providers first. The
 * static provide method takes values that are already resolved, so it can be called directly. The
 * resulting use case is one of the inputs MainActivityModule_ProvideOAuthControllerFactory takes.
 */
package com.telretra.super6.di.modules;

import com.telretra.super6.data.auth.AuthenticationRepository;
import com.telretra.super6.domain.auth.GetProductLinkUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MainActivityModule_ProvideGetProductLinkUseCaseFactory implements Factory<GetProductLinkUseCase> {
  private final MainActivityModule module;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<AuthenticationRepository> repositoryProvider;

  public MainActivityModule_ProvideGetProductLinkUseCaseFactory(MainActivityModule module,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AuthenticationRepository> repositoryProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetProductLinkUseCase get() {
    // The dispatcher is resolved before the repository, matching the order of the module method's
    // parameters; each call resolves both again.
    return provideGetProductLinkUseCase(module, dispatcherProvider.get(), repositoryProvider.get());
  }

  public static MainActivityModule_ProvideGetProductLinkUseCaseFactory create(
      MainActivityModule module, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AuthenticationRepository> repositoryProvider) {
    return new MainActivityModule_ProvideGetProductLinkUseCaseFactory(module, dispatcherProvider, repositoryProvider);
  }

  /**
   * This method skips the providers entirely and works only from the arguments given, then
   * null-checks what the module returns.
   */
  public static GetProductLinkUseCase provideGetProductLinkUseCase(MainActivityModule instance,
      CoroutineDispatcher dispatcher, AuthenticationRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetProductLinkUseCase(dispatcher, repository));
  }
}
