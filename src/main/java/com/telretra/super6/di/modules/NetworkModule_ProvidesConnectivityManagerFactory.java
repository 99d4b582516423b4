/*
 * Both inputs are resolved only when get() runs, and the static providesConnectivityManager
 * rejects a null result from the module.
 */
package com.telretra.super6.di.modules;

import android.net.NetworkRequest;

import com.telretra.super6.helpers.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the app's com.telretra.super6.helpers.ConnectivityManager. It is built from the
 * platform android.net.ConnectivityManager and a NetworkRequest.Builder.
 */
public final class NetworkModule_ProvidesConnectivityManagerFactory
    implements Factory<ConnectivityManager> {
  private final NetworkModule module;

  /**
   * Named with its full package because the class this factory returns has the same simple name;
   * this field holds the platform service.
   */
  private final Provider<android.net.ConnectivityManager> connectivityManagerProvider;

  /**
   * Yields the request builder the module pairs with the platform service.
   */
  private final Provider<NetworkRequest.Builder> builderProvider;

  public NetworkModule_ProvidesConnectivityManagerFactory(NetworkModule module,
      Provider<android.net.ConnectivityManager> connectivityManagerProvider,
      Provider<NetworkRequest.Builder> builderProvider) {
    this.module = module;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public ConnectivityManager get() {
    // The platform service is fetched before the builder, and both providers are asked again on
    // every call, so a provider that makes new objects gives each result its own.
    return providesConnectivityManager(module, connectivityManagerProvider.get(), builderProvider.get());
  }

  public static NetworkModule_ProvidesConnectivityManagerFactory create(NetworkModule module,
      Provider<android.net.ConnectivityManager> connectivityManagerProvider,
      Provider<NetworkRequest.Builder> builderProvider) {
    return new NetworkModule_ProvidesConnectivityManagerFactory(module, connectivityManagerProvider, builderProvider);
  }

  public static ConnectivityManager providesConnectivityManager(NetworkModule module,
      android.net.ConnectivityManager connectivityManager,
      NetworkRequest.Builder networkRequestBuilder) {
    // Throws a NullPointerException when the module returns null, so the injected helper
    // connectivity manager is never null.
    return Preconditions.checkNotNullFromProvides(module.providesConnectivityManager(connectivityManager, networkRequestBuilder));
  }
}
