/*
 * Injects twelve dependencies into an existing MainActivity. They cover its view-model factory,
 * navigation, two JavaScript bridges, WebView clients and helpers, web storage, cookies,
 * biometrics and the OneTrust SDK. create() captures one provider per field. injectMembers calls
 * each provider once, top to bottom, and passes each value to a static method that assigns the
 * matching MainActivity field directly. Because the assignments bypass any setter, those fields
 * must be visible within com.telretra.super6.ui.activities. The static methods also let code set a
 * single field without running the whole injector.
 */
package com.telretra.super6.ui.activities;

import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebViewClient;

import com.telretra.super6.authentication.BiometricUtils;
import com.telretra.super6.di.modules.MainWebViewClient;
import com.telretra.super6.helpers.ConnectivityManager;
import com.telretra.super6.helpers.CookieHelper;
import com.telretra.super6.ui.LegacyJSBridge;
import com.telretra.super6.ui.MainViewModelFactory;
import com.telretra.super6.ui.NativeJSBridge;
import com.telretra.super6.ui.navigation.Navigator;
import com.telretra.super6.utility.WebViewClientHelper;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * This is com.telretra.super6.helpers.ConnectivityManager, not the android.net class of the
   * same simple name. Changing the import changes which binding is requested.
   */
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<MainViewModelFactory> mainViewModelFactoryProvider;

  /**
   * NativeJSBridge and LegacyJSBridge are separate types with separate providers, so the activity
   * receives one instance of each.
   */
  private final Provider<NativeJSBridge> nativeJSBridgeProvider;

  private final Provider<BiometricUtils> biometricUtilsProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<WebChromeClient> webChromeClientProvider;

  private final Provider<WebViewClient> mainWebViewClientProvider;

  private final Provider<LegacyJSBridge> legacyJSBridgeProvider;

  /**
   * Supplies the project's CookieHelper even though the provider and the activity field are named
   * cookieManager; it is not android.webkit.CookieManager.
   */
  private final Provider<CookieHelper> cookieManagerProvider;

  private final Provider<WebViewClientHelper> webViewClientHelperProvider;

  /**
   * android.webkit.WebStorage also comes from the graph, so the activity uses whatever instance
   * the WebStorage binding supplies.
   */
  private final Provider<WebStorage> webStorageProvider;

  private final Provider<OTPublishersHeadlessSDK> oneTrustSDKProvider;

  public MainActivity_MembersInjector(Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<MainViewModelFactory> mainViewModelFactoryProvider,
      Provider<NativeJSBridge> nativeJSBridgeProvider,
      Provider<BiometricUtils> biometricUtilsProvider, Provider<Navigator> navigatorProvider,
      Provider<WebChromeClient> webChromeClientProvider,
      Provider<WebViewClient> mainWebViewClientProvider,
      Provider<LegacyJSBridge> legacyJSBridgeProvider,
      Provider<CookieHelper> cookieManagerProvider,
      Provider<WebViewClientHelper> webViewClientHelperProvider,
      Provider<WebStorage> webStorageProvider,
      Provider<OTPublishersHeadlessSDK> oneTrustSDKProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.mainViewModelFactoryProvider = mainViewModelFactoryProvider;
    this.nativeJSBridgeProvider = nativeJSBridgeProvider;
    this.biometricUtilsProvider = biometricUtilsProvider;
    this.navigatorProvider = navigatorProvider;
    this.webChromeClientProvider = webChromeClientProvider;
    this.mainWebViewClientProvider = mainWebViewClientProvider;
    this.legacyJSBridgeProvider = legacyJSBridgeProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.webViewClientHelperProvider = webViewClientHelperProvider;
    this.webStorageProvider = webStorageProvider;
    this.oneTrustSDKProvider = oneTrustSDKProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<MainViewModelFactory> mainViewModelFactoryProvider,
      Provider<NativeJSBridge> nativeJSBridgeProvider,
      Provider<BiometricUtils> biometricUtilsProvider, Provider<Navigator> navigatorProvider,
      Provider<WebChromeClient> webChromeClientProvider,
      Provider<WebViewClient> mainWebViewClientProvider,
      Provider<LegacyJSBridge> legacyJSBridgeProvider,
      Provider<CookieHelper> cookieManagerProvider,
      Provider<WebViewClientHelper> webViewClientHelperProvider,
      Provider<WebStorage> webStorageProvider,
      Provider<OTPublishersHeadlessSDK> oneTrustSDKProvider) {
    // Arguments go to the constructor by position, so adding a dependency means inserting it at
    // the same place in both parameter lists, the field list and injectMembers.
    return new MainActivity_MembersInjector(connectivityManagerProvider, mainViewModelFactoryProvider, nativeJSBridgeProvider, biometricUtilsProvider, navigatorProvider, webChromeClientProvider, mainWebViewClientProvider, legacyJSBridgeProvider, cookieManagerProvider, webViewClientHelperProvider, webStorageProvider, oneTrustSDKProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectConnectivityManager(instance, connectivityManagerProvider.get());
    injectMainViewModelFactory(instance, mainViewModelFactoryProvider.get());
    injectNativeJSBridge(instance, nativeJSBridgeProvider.get());
    injectBiometricUtils(instance, biometricUtilsProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectWebChromeClient(instance, webChromeClientProvider.get());
    injectMainWebViewClient(instance, mainWebViewClientProvider.get());
    injectLegacyJSBridge(instance, legacyJSBridgeProvider.get());
    injectCookieManager(instance, cookieManagerProvider.get());
    injectWebViewClientHelper(instance, webViewClientHelperProvider.get());
    injectWebStorage(instance, webStorageProvider.get());
    injectOneTrustSDK(instance, oneTrustSDKProvider.get());
  }

  public static void injectConnectivityManager(MainActivity instance,
      ConnectivityManager connectivityManager) {
    instance.connectivityManager = connectivityManager;
  }

  public static void injectMainViewModelFactory(MainActivity instance,
      MainViewModelFactory mainViewModelFactory) {
    instance.mainViewModelFactory = mainViewModelFactory;
  }

  public static void injectNativeJSBridge(MainActivity instance, NativeJSBridge nativeJSBridge) {
    instance.nativeJSBridge = nativeJSBridge;
  }

  public static void injectBiometricUtils(MainActivity instance, BiometricUtils biometricUtils) {
    instance.biometricUtils = biometricUtils;
  }

  public static void injectNavigator(MainActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectWebChromeClient(MainActivity instance, WebChromeClient webChromeClient) {
    instance.webChromeClient = webChromeClient;
  }

  @MainWebViewClient
  public static void injectMainWebViewClient(MainActivity instance,
      WebViewClient mainWebViewClient) {
    instance.mainWebViewClient = mainWebViewClient;
  }

  public static void injectLegacyJSBridge(MainActivity instance, LegacyJSBridge legacyJSBridge) {
    instance.legacyJSBridge = legacyJSBridge;
  }

  /**
   * The value is a CookieHelper stored in the activity field called cookieManager; code reading
   * that field gets the helper, not the platform cookie manager.
   */
  public static void injectCookieManager(MainActivity instance, CookieHelper cookieManager) {
    instance.cookieManager = cookieManager;
  }

  public static void injectWebViewClientHelper(MainActivity instance,
      WebViewClientHelper webViewClientHelper) {
    instance.webViewClientHelper = webViewClientHelper;
  }

  public static void injectWebStorage(MainActivity instance, WebStorage webStorage) {
    instance.webStorage = webStorage;
  }

  /**
   * LocationActivity's injector receives the same SDK type, so whether both activities share one
   * object depends on how that binding is scoped.
   */
  public static void injectOneTrustSDK(MainActivity instance, OTPublishersHeadlessSDK oneTrustSDK) {
    instance.oneTrustSDK = oneTrustSDK;
  }
}
