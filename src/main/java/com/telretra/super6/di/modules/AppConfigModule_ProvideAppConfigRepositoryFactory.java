/*
 * Creates AppConfigRepository through AppConfigModule from two inputs: the remote AppConfigApi and
 * the AppConfigLocalDataSource. get() resolves both Providers, the API first and then the local
 * source, and hands them to the static provide method. That method calls the module and throws
 * NullPointerException on a null repository. No value is cached here, so each get() call reaches
 * the module again.
 */
package com.telretra.super6.di.modules;

import com.telretra.super6.data.banner.AppConfigApi;
import com.telretra.super6.data.banner.AppConfigLocalDataSource;
import com.telretra.super6.data.banner.AppConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppConfigModule_ProvideAppConfigRepositoryFactory implements Factory<AppConfigRepository> {
  private final AppConfigModule module;

  /**
   * Remote API source for the repository, resolved anew on each get().
   */
  private final Provider<AppConfigApi> appConfigApiProvider;

  private final Provider<AppConfigLocalDataSource> localDataSourceProvider;

  public AppConfigModule_ProvideAppConfigRepositoryFactory(AppConfigModule module,
      Provider<AppConfigApi> appConfigApiProvider,
      Provider<AppConfigLocalDataSource> localDataSourceProvider) {
    this.module = module;
    this.appConfigApiProvider = appConfigApiProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public AppConfigRepository get() {
    return provideAppConfigRepository(module, appConfigApiProvider.get(), localDataSourceProvider.get());
  }

  public static AppConfigModule_ProvideAppConfigRepositoryFactory create(AppConfigModule module,
      Provider<AppConfigApi> appConfigApiProvider,
      Provider<AppConfigLocalDataSource> localDataSourceProvider) {
    return new AppConfigModule_ProvideAppConfigRepositoryFactory(module, appConfigApiProvider, localDataSourceProvider);
  }

  /**
   * Usable without a factory instance when both dependencies are already at hand; null checks
   * apply only to the module's return value.
   */
  public static AppConfigRepository provideAppConfigRepository(AppConfigModule instance,
      AppConfigApi appConfigApi, AppConfigLocalDataSource localDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppConfigRepository(appConfigApi, localDataSource));
  }
}
