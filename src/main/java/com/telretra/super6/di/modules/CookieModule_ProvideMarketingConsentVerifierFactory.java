/*
 * Builds a MarketingConsentVerifier for the dependency graph: get pulls an OTPublishersHeadlessSDK
 * from its provider and passes it, with the held CookieModule, to the static provide method, which
 * delegates to the module and rejects a null result. Code that already holds the SDK can call the
 * static method directly and skip the Provider.
 */
package com.telretra.super6.di.modules;

import com.telretra.super6.application.MarketingConsentVerifier;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CookieModule_ProvideMarketingConsentVerifierFactory implements Factory<MarketingConsentVerifier> {
  private final CookieModule module;

  private final Provider<OTPublishersHeadlessSDK> otPublishersHeadlessSDKProvider;

  public CookieModule_ProvideMarketingConsentVerifierFactory(CookieModule module,
      Provider<OTPublishersHeadlessSDK> otPublishersHeadlessSDKProvider) {
    this.module = module;
    this.otPublishersHeadlessSDKProvider = otPublishersHeadlessSDKProvider;
  }

  @Override
  public MarketingConsentVerifier get() {
    // Nothing is cached, so every call resolves the SDK again and reruns the module method.
    return provideMarketingConsentVerifier(module, otPublishersHeadlessSDKProvider.get());
  }

  public static CookieModule_ProvideMarketingConsentVerifierFactory create(CookieModule module,
      Provider<OTPublishersHeadlessSDK> otPublishersHeadlessSDKProvider) {
    return new CookieModule_ProvideMarketingConsentVerifierFactory(module, otPublishersHeadlessSDKProvider);
  }

  public static MarketingConsentVerifier provideMarketingConsentVerifier(CookieModule instance,
      OTPublishersHeadlessSDK otPublishersHeadlessSDK) {
    return Preconditions.checkNotNullFromProvides(instance.provideMarketingConsentVerifier(otPublishersHeadlessSDK));
  }
}
