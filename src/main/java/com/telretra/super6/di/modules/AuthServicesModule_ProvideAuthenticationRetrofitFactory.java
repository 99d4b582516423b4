/*
 * Supplies the Retrofit instance that the held AuthServicesModule builds around an OkHttpClient.
 * get() resolves the client and calls the static method, which throws NullPointerException if the
 * module returns null.
 */
package com.telretra.super6.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AuthServicesModule_ProvideAuthenticationRetrofitFactory implements Factory<Retrofit> {
  private final AuthServicesModule module;

  /**
   * The HTTP client comes from its own provider, so its configuration is decided outside this
   * factory.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public AuthServicesModule_ProvideAuthenticationRetrofitFactory(AuthServicesModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // A fresh client lookup and a new module call happen on each get(); this class caches neither.
    return provideAuthenticationRetrofit(module, okHttpClientProvider.get());
  }

  public static AuthServicesModule_ProvideAuthenticationRetrofitFactory create(
      AuthServicesModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new AuthServicesModule_ProvideAuthenticationRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideAuthenticationRetrofit(AuthServicesModule module,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(module.provideAuthenticationRetrofit(okHttpClient));
  }
}
