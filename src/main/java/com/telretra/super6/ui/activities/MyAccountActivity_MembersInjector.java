/*
 * Fills a MyAccountActivity's fields from eight Dagger providers. The factory and the constructor
 * only store the providers and call none of them. Each call to injectMembers asks every provider
 * for one value and passes it to the matching static setter, which writes it straight into the
 * activity. These setters can also be called one at a time, for example to set a single field on
 * an activity.
 */
package com.telretra.super6.ui.activities;

import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import com.telretra.super6.authentication.cactus.SSORemoteMigrationStatus;
import com.telretra.super6.authentication.cactus.SSOTokenLocalDataStore;
import com.telretra.super6.data.account.MyAccountUriProvider;
import com.telretra.super6.di.modules.MyAccountWebClient;
import com.telretra.super6.helpers.CookieHelper;
import com.telretra.super6.ui.AccountJSBridge;
import com.telretra.super6.ui.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAccountActivity_MembersInjector
    implements MembersInjector<MyAccountActivity> {
  private final Provider<CookieHelper> cookieManagerProvider;

  private final Provider<SSOTokenLocalDataStore> tokenDataStoreProvider;

  private final Provider<SSORemoteMigrationStatus> migrationStatusProvider;

  private final Provider<MyAccountUriProvider> myAccountUriProvider;

  private final Provider<WebViewClient> accountClientProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<WebChromeClient> webChromeClientProvider;

  private final Provider<AccountJSBridge> accountJSBridgeProvider;

  /**
   * Every provider type here is different, so passing the arguments in the wrong order fails to
   * compile instead of wiring the wrong dependency.
   */
  public MyAccountActivity_MembersInjector(Provider<CookieHelper> cookieManagerProvider,
      Provider<SSOTokenLocalDataStore> tokenDataStoreProvider,
      Provider<SSORemoteMigrationStatus> migrationStatusProvider,
      Provider<MyAccountUriProvider> myAccountUriProvider,
      Provider<WebViewClient> accountClientProvider, Provider<Navigator> navigatorProvider,
      Provider<WebChromeClient> webChromeClientProvider,
      Provider<AccountJSBridge> accountJSBridgeProvider) {
    this.cookieManagerProvider = cookieManagerProvider;
    this.tokenDataStoreProvider = tokenDataStoreProvider;
    this.migrationStatusProvider = migrationStatusProvider;
    this.myAccountUriProvider = myAccountUriProvider;
    this.accountClientProvider = accountClientProvider;
    this.navigatorProvider = navigatorProvider;
    this.webChromeClientProvider = webChromeClientProvider;
    this.accountJSBridgeProvider = accountJSBridgeProvider;
  }

  /**
   * Gives the same result as calling the constructor. No provider is read until injectMembers
   * runs.
   */
  public static MembersInjector<MyAccountActivity> create(
      Provider<CookieHelper> cookieManagerProvider,
      Provider<SSOTokenLocalDataStore> tokenDataStoreProvider,
      Provider<SSORemoteMigrationStatus> migrationStatusProvider,
      Provider<MyAccountUriProvider> myAccountUriProvider,
      Provider<WebViewClient> accountClientProvider, Provider<Navigator> navigatorProvider,
      Provider<WebChromeClient> webChromeClientProvider,
      Provider<AccountJSBridge> accountJSBridgeProvider) {
    return new MyAccountActivity_MembersInjector(cookieManagerProvider, tokenDataStoreProvider, migrationStatusProvider, myAccountUriProvider, accountClientProvider, navigatorProvider, webChromeClientProvider, accountJSBridgeProvider);
  }

  @Override
  public void injectMembers(MyAccountActivity instance) {
    // Each provider's get() is called once per injection, in this fixed order. If one call throws,
    // the fields after it stay unassigned on that instance.
    injectCookieManager(instance, cookieManagerProvider.get());
    injectTokenDataStore(instance, tokenDataStoreProvider.get());
    injectMigrationStatus(instance, migrationStatusProvider.get());
    injectMyAccountUriProvider(instance, myAccountUriProvider.get());
    injectAccountClient(instance, accountClientProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectWebChromeClient(instance, webChromeClientProvider.get());
    injectAccountJSBridge(instance, accountJSBridgeProvider.get());
  }

  /**
   * The assignment goes directly into the field, so each target field on MyAccountActivity must
   * not be private, and the activity must stay in this package. A null argument is stored as it
   * is.
   */
  public static void injectCookieManager(MyAccountActivity instance, CookieHelper cookieManager) {
    instance.cookieManager = cookieManager;
  }

  public static void injectTokenDataStore(MyAccountActivity instance,
      SSOTokenLocalDataStore tokenDataStore) {
    instance.tokenDataStore = tokenDataStore;
  }

  public static void injectMigrationStatus(MyAccountActivity instance,
      SSORemoteMigrationStatus migrationStatus) {
    instance.migrationStatus = migrationStatus;
  }

  public static void injectMyAccountUriProvider(MyAccountActivity instance,
      MyAccountUriProvider myAccountUriProvider) {
    instance.myAccountUriProvider = myAccountUriProvider;
  }

  @MyAccountWebClient
  public static void injectAccountClient(MyAccountActivity instance, WebViewClient accountClient) {
    instance.accountClient = accountClient;
  }

  public static void injectNavigator(MyAccountActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectWebChromeClient(MyAccountActivity instance,
      WebChromeClient webChromeClient) {
    instance.webChromeClient = webChromeClient;
  }

  /**
   * This is the last step of injectMembers, so accountJSBridge is assigned only after the seven
   * fields before it.
   */
  public static void injectAccountJSBridge(MyAccountActivity instance,
      AccountJSBridge accountJSBridge) {
    instance.accountJSBridge = accountJSBridge;
  }
}
