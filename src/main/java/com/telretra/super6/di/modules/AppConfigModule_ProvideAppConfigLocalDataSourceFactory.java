/*
 * Creates AppConfigLocalDataSource from a SharedPreferences store through AppConfigModule. get()
 * resolves the store from its Provider at call time and passes it to the static provide method,
 * which fails with NullPointerException when the module returns null.
 */
package com.telretra.super6.di.modules;

import android.content.SharedPreferences;

import com.telretra.super6.data.banner.AppConfigLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppConfigModule_ProvideAppConfigLocalDataSourceFactory implements Factory<AppConfigLocalDataSource> {
  private final AppConfigModule module;

  /**
   * SharedPreferences handed to the module as the data source's store; it is not read until get()
   * runs.
   */
  private final Provider<SharedPreferences> storeProvider;

  public AppConfigModule_ProvideAppConfigLocalDataSourceFactory(AppConfigModule module,
      Provider<SharedPreferences> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public AppConfigLocalDataSource get() {
    return provideAppConfigLocalDataSource(module, storeProvider.get());
  }

  public static AppConfigModule_ProvideAppConfigLocalDataSourceFactory create(AppConfigModule module,
      Provider<SharedPreferences> storeProvider) {
    return new AppConfigModule_ProvideAppConfigLocalDataSourceFactory(module, storeProvider);
  }

  public static AppConfigLocalDataSource provideAppConfigLocalDataSource(AppConfigModule instance,
      SharedPreferences store) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppConfigLocalDataSource(store));
  }
}
