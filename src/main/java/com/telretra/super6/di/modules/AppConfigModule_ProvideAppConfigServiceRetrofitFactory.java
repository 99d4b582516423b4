/*
 * Supplies the Retrofit instance that AppConfigModule builds around an OkHttpClient. get()
 * resolves the client from its Provider and delegates to the static provide method, which throws
 * NullPointerException if the module returns null.
 */
package com.telretra.super6.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AppConfigModule_ProvideAppConfigServiceRetrofitFactory implements Factory<Retrofit> {
  private final AppConfigModule module;

  /**
   * HTTP client passed to the module for building Retrofit; it is fetched only when get() is
   * called, never in the constructor.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppConfigModule_ProvideAppConfigServiceRetrofitFactory(AppConfigModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideAppConfigServiceRetrofit(module, okHttpClientProvider.get());
  }

  public static AppConfigModule_ProvideAppConfigServiceRetrofitFactory create(
      AppConfigModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new AppConfigModule_ProvideAppConfigServiceRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideAppConfigServiceRetrofit(AppConfigModule instance,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppConfigServiceRetrofit(okHttpClient));
  }
}
