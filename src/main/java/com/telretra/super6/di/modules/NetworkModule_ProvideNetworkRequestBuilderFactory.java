/*
 * Supplies a NetworkRequest.Builder from NetworkModule.provideNetworkRequestBuilder. get() calls
 * the module each time, so whether callers share one builder depends entirely on that method.
 */
package com.telretra.super6.di.modules;

import android.net.NetworkRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideNetworkRequestBuilderFactory
    implements Factory<NetworkRequest.Builder> {
  private final NetworkModule module;

  public NetworkModule_ProvideNetworkRequestBuilderFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public NetworkRequest.Builder get() {
    return provideNetworkRequestBuilder(module);
  }

  public static NetworkModule_ProvideNetworkRequestBuilderFactory create(NetworkModule module) {
    return new NetworkModule_ProvideNetworkRequestBuilderFactory(module);
  }

  public static NetworkRequest.Builder provideNetworkRequestBuilder(NetworkModule module) {
    // Null from the module raises a NullPointerException rather than handing out a missing
    // builder.
    return Preconditions.checkNotNullFromProvides(module.provideNetworkRequestBuilder());
  }
}
