/*
 * Builds the WebViewClient used on the main screen by passing a Navigator and a
 * WebViewClientHelper to MainActivityModule.provideMainWebViewClient. The binding is typed as the
 * platform WebViewClient, so anything injected from it sees only the base-class API and not the
 * module's concrete type.
 */
package com.telretra.super6.di.modules;

import android.webkit.WebViewClient;

import com.telretra.super6.ui.navigation.Navigator;
import com.telretra.super6.utility.WebViewClientHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideMainWebViewClientFactory implements Factory<WebViewClient> {
  private final MainActivityModule module;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<WebViewClientHelper> webViewClientHelperProvider;

  public MainActivityModule_ProvideMainWebViewClientFactory(MainActivityModule module,
      Provider<Navigator> navigatorProvider, Provider<WebViewClientHelper> webViewClientHelperProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.webViewClientHelperProvider = webViewClientHelperProvider;
  }

  @Override
  public WebViewClient get() {
    // Both dependencies are resolved on each call, navigator first, and a new module call follows
    // each time.
    return provideMainWebViewClient(module, navigatorProvider.get(), webViewClientHelperProvider.get());
  }

  public static MainActivityModule_ProvideMainWebViewClientFactory create(
      MainActivityModule module, Provider<Navigator> navigatorProvider,
      Provider<WebViewClientHelper> webViewClientHelperProvider) {
    return new MainActivityModule_ProvideMainWebViewClientFactory(module, navigatorProvider, webViewClientHelperProvider);
  }

  /**
   * Lets a caller that already holds a Navigator and a helper obtain the client without going
   * through the providers.
   */
  public static WebViewClient provideMainWebViewClient(MainActivityModule instance,
      Navigator navigator, WebViewClientHelper webViewClientHelper) {
    // The module's return value is null-checked, so a missing client fails immediately with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMainWebViewClient(navigator, webViewClientHelper));
  }
}
