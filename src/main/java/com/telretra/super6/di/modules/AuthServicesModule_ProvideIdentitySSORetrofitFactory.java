/*
 * Supplies the Retrofit built by AuthServicesModule.provideIdentitySSORetrofit. Each get() pulls
 * an OkHttpClient from the injected provider and passes it, with the stored module, to the static
 * helper, which throws NullPointerException if the module returns null. No result is stored, so
 * every get() asks the provider for a client and builds again through the module.
 */
package com.telretra.super6.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AuthServicesModule_ProvideIdentitySSORetrofitFactory implements Factory<Retrofit> {
  private final AuthServicesModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AuthServicesModule_ProvideIdentitySSORetrofitFactory(AuthServicesModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideIdentitySSORetrofit(module, okHttpClientProvider.get());
  }

  public static AuthServicesModule_ProvideIdentitySSORetrofitFactory create(AuthServicesModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new AuthServicesModule_ProvideIdentitySSORetrofitFactory(module, okHttpClientProvider);
  }

  /**
   * Can be called directly with an already-built client and module, skipping the provider layer
   * entirely.
   */
  public static Retrofit provideIdentitySSORetrofit(AuthServicesModule instance,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideIdentitySSORetrofit(okHttpClient));
  }
}
