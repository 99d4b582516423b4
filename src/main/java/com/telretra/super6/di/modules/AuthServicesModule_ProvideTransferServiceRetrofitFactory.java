/*
 * Builds a Retrofit through AuthServicesModule.provideTransferServiceRetrofit, using an
 * OkHttpClient pulled from the injected provider on every get(). Its output type matches the
 * identity SSO Retrofit factory's. Which of the two a consumer receives therefore depends on how
 * the providers are wired, not on this class.
 */
package com.telretra.super6.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AuthServicesModule_ProvideTransferServiceRetrofitFactory implements Factory<Retrofit> {
  private final AuthServicesModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AuthServicesModule_ProvideTransferServiceRetrofitFactory(AuthServicesModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideTransferServiceRetrofit(module, okHttpClientProvider.get());
  }

  public static AuthServicesModule_ProvideTransferServiceRetrofitFactory create(
      AuthServicesModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new AuthServicesModule_ProvideTransferServiceRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideTransferServiceRetrofit(AuthServicesModule instance,
      OkHttpClient okHttpClient) {
    // Throws NullPointerException when the module returns null, so a null Retrofit fails when it
    // is provided rather than later, when a service is created from it.
    return Preconditions.checkNotNullFromProvides(instance.provideTransferServiceRetrofit(okHttpClient));
  }
}
