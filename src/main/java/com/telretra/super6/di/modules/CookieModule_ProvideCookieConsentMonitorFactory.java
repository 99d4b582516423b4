/*
 * Supplies CookieConsentMonitor by passing the OTPublishersHeadlessSDK from the injected provider
 * to CookieModule.provideCookieConsentMonitor. It draws on the same SDK provider type as the two
 * consent verifier factories here. Whether the monitor and verifiers observe one SDK object
 * depends on that provider, not on this class. A null result throws NullPointerException.
 */
package com.telretra.super6.di.modules;

import com.telretra.super6.domain.CookieConsentMonitor;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CookieModule_ProvideCookieConsentMonitorFactory implements Factory<CookieConsentMonitor> {
  private final CookieModule module;

  private final Provider<OTPublishersHeadlessSDK> otPublishersHeadlessSDKProvider;

  public CookieModule_ProvideCookieConsentMonitorFactory(CookieModule module,
      Provider<OTPublishersHeadlessSDK> otPublishersHeadlessSDKProvider) {
    this.module = module;
    this.otPublishersHeadlessSDKProvider = otPublishersHeadlessSDKProvider;
  }

  @Override
  public CookieConsentMonitor get() {
    return provideCookieConsentMonitor(module, otPublishersHeadlessSDKProvider.get());
  }

  public static CookieModule_ProvideCookieConsentMonitorFactory create(CookieModule module,
      Provider<OTPublishersHeadlessSDK> otPublishersHeadlessSDKProvider) {
    return new CookieModule_ProvideCookieConsentMonitorFactory(module, otPublishersHeadlessSDKProvider);
  }

  public static CookieConsentMonitor provideCookieConsentMonitor(CookieModule instance,
      OTPublishersHeadlessSDK otPublishersHeadlessSDK) {
    // Static, so a caller holding a module and an SDK can build the monitor without a provider.
    return Preconditions.checkNotNullFromProvides(instance.provideCookieConsentMonitor(otPublishersHeadlessSDK));
  }
}
