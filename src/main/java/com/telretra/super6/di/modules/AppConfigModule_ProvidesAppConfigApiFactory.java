/*
 * Supplies AppConfigApi by having AppConfigModule derive it from a Retrofit instance. get()
 * resolves the Retrofit Provider at call time and passes the result to the static provide method,
 * which fails with NullPointerException if the module returns null.
 */
package com.telretra.super6.di.modules;

import com.telretra.super6.data.banner.AppConfigApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppConfigModule_ProvidesAppConfigApiFactory implements Factory<AppConfigApi> {
  private final AppConfigModule module;

  /**
   * Retrofit source for the API; it is not touched until get() runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public AppConfigModule_ProvidesAppConfigApiFactory(AppConfigModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppConfigApi get() {
    return providesAppConfigApi(module, retrofitProvider.get());
  }

  public static AppConfigModule_ProvidesAppConfigApiFactory create(AppConfigModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppConfigModule_ProvidesAppConfigApiFactory(module, retrofitProvider);
  }

  public static AppConfigApi providesAppConfigApi(AppConfigModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesAppConfigApi(retrofit));
  }
}
