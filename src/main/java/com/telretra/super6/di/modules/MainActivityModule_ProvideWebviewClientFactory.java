/*
 * Supplies the WebViewClient bound by MainActivityModule through its no-argument
 * provideWebviewClient; get() holds no instance and goes to the module on each call.
 */
package com.telretra.super6.di.modules;

import android.webkit.WebViewClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_ProvideWebviewClientFactory
    implements Factory<WebViewClient> {
  private final MainActivityModule module;

  public MainActivityModule_ProvideWebviewClientFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public WebViewClient get() {
    return provideWebviewClient(module);
  }

  public static MainActivityModule_ProvideWebviewClientFactory create(MainActivityModule module) {
    return new MainActivityModule_ProvideWebviewClientFactory(module);
  }

  public static WebViewClient provideWebviewClient(MainActivityModule module) {
    // The null check makes a module that returns null fail at this point with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideWebviewClient());
  }
}
