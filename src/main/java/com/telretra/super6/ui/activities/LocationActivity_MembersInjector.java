/*
 * Injects four dependencies into an existing LocationActivity: a LocationViewModelFactory, a
 * Navigator, a CookieConsentMonitor and the OneTrust OTPublishersHeadlessSDK. create() stores the
 * four providers. injectMembers then asks each provider once and passes the value to a static
 * per-field method that assigns the activity field directly. Those static methods can also set a
 * single field on their own.
 */
package com.telretra.super6.ui.activities;

import com.telretra.super6.domain.CookieConsentMonitor;
import com.telretra.super6.ui.LocationViewModelFactory;
import com.telretra.super6.ui.navigation.Navigator;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationActivity_MembersInjector implements MembersInjector<LocationActivity> {
  private final Provider<LocationViewModelFactory> viewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<CookieConsentMonitor> cookieConsentMonitorProvider;

  /**
   * OneTrust's headless SDK object; MainActivity's injector requests this same type under the name
   * oneTrustSDK.
   */
  private final Provider<OTPublishersHeadlessSDK> otSdkProvider;

  public LocationActivity_MembersInjector(Provider<LocationViewModelFactory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<CookieConsentMonitor> cookieConsentMonitorProvider,
      Provider<OTPublishersHeadlessSDK> otSdkProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.cookieConsentMonitorProvider = cookieConsentMonitorProvider;
    this.otSdkProvider = otSdkProvider;
  }

  public static MembersInjector<LocationActivity> create(
      Provider<LocationViewModelFactory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<CookieConsentMonitor> cookieConsentMonitorProvider,
      Provider<OTPublishersHeadlessSDK> otSdkProvider) {
    return new LocationActivity_MembersInjector(viewModelFactoryProvider, navigatorProvider, cookieConsentMonitorProvider, otSdkProvider);
  }

  @Override
  public void injectMembers(LocationActivity instance) {
    // Fields are set in declaration order. If a provider throws, the fields before it are already
    // assigned and the rest keep whatever values they had.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectCookieConsentMonitor(instance, cookieConsentMonitorProvider.get());
    injectOtSdk(instance, otSdkProvider.get());
  }

  /**
   * Each assignment reaches into the activity from this package, so these LocationActivity fields
   * must be at least package-visible.
   */
  public static void injectViewModelFactory(LocationActivity instance,
      LocationViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(LocationActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectCookieConsentMonitor(LocationActivity instance,
      CookieConsentMonitor cookieConsentMonitor) {
    instance.cookieConsentMonitor = cookieConsentMonitor;
  }

  public static void injectOtSdk(LocationActivity instance, OTPublishersHeadlessSDK otSdk) {
    instance.otSdk = otSdk;
  }
}
