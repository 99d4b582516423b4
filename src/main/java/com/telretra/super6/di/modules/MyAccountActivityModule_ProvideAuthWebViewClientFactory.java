/*
 * Supplies the WebViewClient bound by MyAccountActivityModule, which the module builds from a
 * WebViewClientHelper. The helper is resolved from its provider when get() runs, not when the
 * factory is made, and is then passed to the static provideAuthWebViewClient. That method checks
 * the module's result for null.
 */
package com.telretra.super6.di.modules;

import android.webkit.WebViewClient;

import com.telretra.super6.utility.WebViewClientHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAccountActivityModule_ProvideAuthWebViewClientFactory
    implements Factory<WebViewClient> {
  private final MyAccountActivityModule module;

  /**
   * Source of the helper the module builds the client around; it is queried once per get().
   */
  private final Provider<WebViewClientHelper> webViewClientHelperProvider;

  public MyAccountActivityModule_ProvideAuthWebViewClientFactory(MyAccountActivityModule module,
      Provider<WebViewClientHelper> webViewClientHelperProvider) {
    this.module = module;
    this.webViewClientHelperProvider = webViewClientHelperProvider;
  }

  @Override
  public WebViewClient get() {
    // Asking the provider at call time means the helper's own binding decides whether clients
    // built here share one helper.
    return provideAuthWebViewClient(module, webViewClientHelperProvider.get());
  }

  public static MyAccountActivityModule_ProvideAuthWebViewClientFactory create(
      MyAccountActivityModule module,
      Provider<WebViewClientHelper> webViewClientHelperProvider) {
    return new MyAccountActivityModule_ProvideAuthWebViewClientFactory(module, webViewClientHelperProvider);
  }

  public static WebViewClient provideAuthWebViewClient(MyAccountActivityModule module,
      WebViewClientHelper webViewClientHelper) {
    // A null client from the module ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideAuthWebViewClient(webViewClientHelper));
  }
}
