/*
 * Supplies a WebChromeClient from CommonActivityModule.provideNewTabChromeClient, giving it a
 * WebViewClientHelper fetched from the injected provider. That helper type is what the
 * neighbouring CommonActivityModule factory produces. Wiring the two together therefore runs two
 * module calls per get(). A null client from the module throws NullPointerException.
 */
package com.telretra.super6.di.modules;

import android.webkit.WebChromeClient;

import com.telretra.super6.utility.WebViewClientHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonActivityModule_ProvideNewTabChromeClientFactory implements Factory<WebChromeClient> {
  private final CommonActivityModule module;

  private final Provider<WebViewClientHelper> webViewClientHelperProvider;

  public CommonActivityModule_ProvideNewTabChromeClientFactory(CommonActivityModule module,
      Provider<WebViewClientHelper> webViewClientHelperProvider) {
    this.module = module;
    this.webViewClientHelperProvider = webViewClientHelperProvider;
  }

  @Override
  public WebChromeClient get() {
    return provideNewTabChromeClient(module, webViewClientHelperProvider.get());
  }

  public static CommonActivityModule_ProvideNewTabChromeClientFactory create(
      CommonActivityModule module, Provider<WebViewClientHelper> webViewClientHelperProvider) {
    return new CommonActivityModule_ProvideNewTabChromeClientFactory(module, webViewClientHelperProvider);
  }

  /**
   * Declared as WebChromeClient rather than a subclass, so consumers see only the WebChromeClient
   * API whatever the module returns.
   */
  public static WebChromeClient provideNewTabChromeClient(CommonActivityModule instance,
      WebViewClientHelper webViewClientHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewTabChromeClient(webViewClientHelper));
  }
}
