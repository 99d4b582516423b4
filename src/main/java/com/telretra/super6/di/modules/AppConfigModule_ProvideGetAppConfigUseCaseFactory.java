/*
 * Creates GetAppConfigUseCase through AppConfigModule from an AppConfigRepository and a coroutine
 * dispatcher. get() resolves the repository first and the dispatcher second from their Providers.
 * The static provide method then calls the module and throws NullPointerException when the module
 * returns null. Nothing is cached, so repeated get() calls build through the module each time.
 */
package com.telretra.super6.di.modules;

import com.telretra.super6.data.banner.AppConfigRepository;
import com.telretra.super6.domain.appconfig.GetAppConfigUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppConfigModule_ProvideGetAppConfigUseCaseFactory implements Factory<GetAppConfigUseCase> {
  private final AppConfigModule module;

  private final Provider<AppConfigRepository> appRepositoryProvider;

  /**
   * Coroutine dispatcher handed to the use case; the binding behind this Provider decides which
   * dispatcher arrives.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public AppConfigModule_ProvideGetAppConfigUseCaseFactory(AppConfigModule module,
      Provider<AppConfigRepository> appRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.appRepositoryProvider = appRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetAppConfigUseCase get() {
    return provideGetAppConfigUseCase(module, appRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static AppConfigModule_ProvideGetAppConfigUseCaseFactory create(AppConfigModule module,
      Provider<AppConfigRepository> appRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AppConfigModule_ProvideGetAppConfigUseCaseFactory(module, appRepositoryProvider, dispatcherProvider);
  }

  /**
   * Takes resolved values directly, bypassing the Providers.
   */
  public static GetAppConfigUseCase provideGetAppConfigUseCase(AppConfigModule instance,
      AppConfigRepository appRepository, CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetAppConfigUseCase(appRepository, dispatcher));
  }
}
