/*
 * Supplies android.webkit.CookieManager from NetworkModule.provideCookieManager, which has no
 * parameters; each get() calls the module again, since this class stores no result.
 */
package com.telretra.super6.di.modules;

import android.webkit.CookieManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideCookieManagerFactory implements Factory<CookieManager> {
  private final NetworkModule module;

  public NetworkModule_ProvideCookieManagerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CookieManager get() {
    return provideCookieManager(module);
  }

  public static NetworkModule_ProvideCookieManagerFactory create(NetworkModule module) {
    return new NetworkModule_ProvideCookieManagerFactory(module);
  }

  public static CookieManager provideCookieManager(NetworkModule module) {
    // A null CookieManager from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideCookieManager());
  }
}
