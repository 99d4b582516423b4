/*
 * Supplies android.webkit.WebStorage by delegating to MainActivityModule.provideWebStorage, which
 * takes no arguments; get() keeps nothing and calls the module every time.
 */
package com.telretra.super6.di.modules;

import android.webkit.WebStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_ProvideWebStorageFactory implements Factory<WebStorage> {
  private final MainActivityModule module;

  public MainActivityModule_ProvideWebStorageFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public WebStorage get() {
    return provideWebStorage(module);
  }

  public static MainActivityModule_ProvideWebStorageFactory create(MainActivityModule module) {
    return new MainActivityModule_ProvideWebStorageFactory(module);
  }

  public static WebStorage provideWebStorage(MainActivityModule module) {
    // A null from the module becomes a NullPointerException here rather than an injected null.
    return Preconditions.checkNotNullFromProvides(module.provideWebStorage());
  }
}
