/*
 * Supplies the OkHttpClient that NetworkModule derives from a Super6OkHttpClientProvider. The
 * provider object is resolved inside get() and passed to the static provideOkHttpClient, which
 * checks the module's result for null. The Super6OkHttpClientProvider itself can come from
 * NetworkModule_ProvideOkHttpClientProviderFactory.
 */
package com.telretra.super6.di.modules;

import com.telretra.super6.data.Super6OkHttpClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Holds a Provider of the client-building object, not the client; get() unwraps it before
   * calling the module.
   */
  private final Provider<Super6OkHttpClientProvider> clientProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<Super6OkHttpClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public OkHttpClient get() {
    // The client source is fetched anew on each call, so the source's binding controls whether
    // successive clients come from one shared object.
    return provideOkHttpClient(module, clientProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<Super6OkHttpClientProvider> clientProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, clientProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule module,
      Super6OkHttpClientProvider clientProvider) {
    // A null client from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideOkHttpClient(clientProvider));
  }
}
