/*
 * Supplies the Super6OkHttpClientProvider that NetworkModule builds from a DebuggableVerifier. The
 * verifier stays behind its provider until get(), which resolves it and forwards it to the static
 * provideOkHttpClientProvider. That method checks the result for null. Its output is the input
 * that NetworkModule_ProvideOkHttpClientFactory needs to produce an OkHttpClient.
 */
package com.telretra.super6.di.modules;

import com.telretra.super6.data.Super6OkHttpClientProvider;
import com.telretra.super6.utility.DebuggableVerifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideOkHttpClientProviderFactory
    implements Factory<Super6OkHttpClientProvider> {
  private final NetworkModule module;

  /**
   * Yields the verifier the module receives when it creates the client provider.
   */
  private final Provider<DebuggableVerifier> debuggableVerifierProvider;

  public NetworkModule_ProvideOkHttpClientProviderFactory(NetworkModule module,
      Provider<DebuggableVerifier> debuggableVerifierProvider) {
    this.module = module;
    this.debuggableVerifierProvider = debuggableVerifierProvider;
  }

  @Override
  public Super6OkHttpClientProvider get() {
    // The verifier is requested on every call, not captured when the factory is made.
    return provideOkHttpClientProvider(module, debuggableVerifierProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientProviderFactory create(NetworkModule module,
      Provider<DebuggableVerifier> debuggableVerifierProvider) {
    return new NetworkModule_ProvideOkHttpClientProviderFactory(module, debuggableVerifierProvider);
  }

  public static Super6OkHttpClientProvider provideOkHttpClientProvider(NetworkModule module,
      DebuggableVerifier debuggableVerifier) {
    // The null check stops a null client provider from reaching the OkHttpClient factory that
    // depends on it, by throwing a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideOkHttpClientProvider(debuggableVerifier));
  }
}
