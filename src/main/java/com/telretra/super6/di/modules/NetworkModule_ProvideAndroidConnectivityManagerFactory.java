/*
 * Supplies the platform android.net.ConnectivityManager, which NetworkModule derives from a
 * Context. The context is fetched from its provider inside get() and passed to the static method,
 * which rejects a null result. The NetworkModule_ProvidesConnectivityManagerFactory in this
 * package takes the same platform type as an input.
 */
package com.telretra.super6.di.modules;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideAndroidConnectivityManagerFactory
    implements Factory<ConnectivityManager> {
  private final NetworkModule module;

  /**
   * Yields the Context the module uses to obtain the system service; its binding decides which
   * context that is.
   */
  private final Provider<Context> applicationContextProvider;

  public NetworkModule_ProvideAndroidConnectivityManagerFactory(NetworkModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public ConnectivityManager get() {
    // The context is looked up on each call, not held from construction.
    return provideAndroidConnectivityManager(module, applicationContextProvider.get());
  }

  public static NetworkModule_ProvideAndroidConnectivityManagerFactory create(
      NetworkModule module, Provider<Context> applicationContextProvider) {
    return new NetworkModule_ProvideAndroidConnectivityManagerFactory(module, applicationContextProvider);
  }

  public static ConnectivityManager provideAndroidConnectivityManager(NetworkModule module,
      Context applicationContext) {
    // If the module cannot produce the service and returns null, this throws a
    // NullPointerException instead of injecting null.
    return Preconditions.checkNotNullFromProvides(module.provideAndroidConnectivityManager(applicationContext));
  }
}
