/*
 * Fills a SignInRegActivity's four fields from Dagger providers. The constructor and create only
 * store the providers. injectMembers then reads each provider once and passes the value to a
 * static setter, which writes it straight into the activity. Because each setter writes directly
 * to its field, those fields must not be private.
 */
package com.telretra.super6.ui.activities;

import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import com.telretra.super6.di.modules.AuthWebClient;
import com.telretra.super6.helpers.CookieHelper;
import com.telretra.super6.ui.AuthViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInRegActivity_MembersInjector
    implements MembersInjector<SignInRegActivity> {
  private final Provider<AuthViewModelFactory> viewModelFactoryProvider;

  private final Provider<CookieHelper> cookieManagerProvider;

  private final Provider<WebViewClient> authWebViewClientProvider;

  private final Provider<WebChromeClient> webChromeClientProvider;

  /**
   * authWebViewClientProvider and webChromeClientProvider are different types, so a swapped
   * argument order is a compile error, not a silent miswiring.
   */
  public SignInRegActivity_MembersInjector(
      Provider<AuthViewModelFactory> viewModelFactoryProvider,
      Provider<CookieHelper> cookieManagerProvider,
      Provider<WebViewClient> authWebViewClientProvider,
      Provider<WebChromeClient> webChromeClientProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.authWebViewClientProvider = authWebViewClientProvider;
    this.webChromeClientProvider = webChromeClientProvider;
  }

  public static MembersInjector<SignInRegActivity> create(
      Provider<AuthViewModelFactory> viewModelFactoryProvider,
      Provider<CookieHelper> cookieManagerProvider,
      Provider<WebViewClient> authWebViewClientProvider,
      Provider<WebChromeClient> webChromeClientProvider) {
    return new SignInRegActivity_MembersInjector(viewModelFactoryProvider, cookieManagerProvider, authWebViewClientProvider, webChromeClientProvider);
  }

  @Override
  public void injectMembers(SignInRegActivity instance) {
    // The view model factory is set first. If a later provider throws, the fields after it stay
    // unassigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCookieManager(instance, cookieManagerProvider.get());
    injectAuthWebViewClient(instance, authWebViewClientProvider.get());
    injectWebChromeClient(instance, webChromeClientProvider.get());
  }

  public static void injectViewModelFactory(SignInRegActivity instance,
      AuthViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectCookieManager(SignInRegActivity instance, CookieHelper cookieManager) {
    instance.cookieManager = cookieManager;
  }

  @AuthWebClient
  public static void injectAuthWebViewClient(SignInRegActivity instance,
      WebViewClient authWebViewClient) {
    instance.authWebViewClient = authWebViewClient;
  }

  /**
   * A null webChromeClient is stored as it is. Nothing here checks it.
   */
  public static void injectWebChromeClient(SignInRegActivity instance,
      WebChromeClient webChromeClient) {
    instance.webChromeClient = webChromeClient;
  }
}
