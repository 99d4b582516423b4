/*
 * Supplies the WebViewClient bound by SignInActivityModule, built by its provideAuthWebViewClient
 * from a WebViewClientHelper. It has the same shape as the MyAccountActivityModule factory of the
 * same name but calls a different module. The helper is resolved in get() and passed on together
 * with the module.
 */
package com.telretra.super6.di.modules;

import android.webkit.WebViewClient;

import com.telretra.super6.utility.WebViewClientHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInActivityModule_ProvideAuthWebViewClientFactory
    implements Factory<WebViewClient> {
  private final SignInActivityModule module;

  /**
   * Source of the helper given to the module; it is queried once per get().
   */
  private final Provider<WebViewClientHelper> webViewClientHelperProvider;

  public SignInActivityModule_ProvideAuthWebViewClientFactory(SignInActivityModule module,
      Provider<WebViewClientHelper> webViewClientHelperProvider) {
    this.module = module;
    this.webViewClientHelperProvider = webViewClientHelperProvider;
  }

  @Override
  public WebViewClient get() {
    // Looking up the helper at call time lets its own binding decide whether clients share one
    // helper.
    return provideAuthWebViewClient(module, webViewClientHelperProvider.get());
  }

  public static SignInActivityModule_ProvideAuthWebViewClientFactory create(
      SignInActivityModule module, Provider<WebViewClientHelper> webViewClientHelperProvider) {
    return new SignInActivityModule_ProvideAuthWebViewClientFactory(module, webViewClientHelperProvider);
  }

  public static WebViewClient provideAuthWebViewClient(SignInActivityModule module,
      WebViewClientHelper webViewClientHelper) {
    // A null client from this module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideAuthWebViewClient(webViewClientHelper));
  }
}
