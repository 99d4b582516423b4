/*
 * Supplies BasicConsentVerifier by handing the OTPublishersHeadlessSDK from the injected provider
 * to CookieModule.provideBasicConsentVerifier. The cookie consent monitor and functionality
 * verifier factories in this package take the same SDK provider type. All three objects end up
 * built around one SDK only if that provider returns a shared instance. A null result throws
 * NullPointerException.
 */
package com.telretra.super6.di.modules;

import com.telretra.super6.application.BasicConsentVerifier;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CookieModule_ProvideBasicConsentVerifierFactory implements Factory<BasicConsentVerifier> {
  private final CookieModule module;

  private final Provider<OTPublishersHeadlessSDK> otPublishersHeadlessSDKProvider;

  public CookieModule_ProvideBasicConsentVerifierFactory(CookieModule module,
      Provider<OTPublishersHeadlessSDK> otPublishersHeadlessSDKProvider) {
    this.module = module;
    this.otPublishersHeadlessSDKProvider = otPublishersHeadlessSDKProvider;
  }

  @Override
  public BasicConsentVerifier get() {
    // The SDK is requested each time a verifier is requested, not when the factory is created.
    return provideBasicConsentVerifier(module, otPublishersHeadlessSDKProvider.get());
  }

  public static CookieModule_ProvideBasicConsentVerifierFactory create(CookieModule module,
      Provider<OTPublishersHeadlessSDK> otPublishersHeadlessSDKProvider) {
    return new CookieModule_ProvideBasicConsentVerifierFactory(module, otPublishersHeadlessSDKProvider);
  }

  public static BasicConsentVerifier provideBasicConsentVerifier(CookieModule instance,
      OTPublishersHeadlessSDK otPublishersHeadlessSDK) {
    return Preconditions.checkNotNullFromProvides(instance.provideBasicConsentVerifier(otPublishersHeadlessSDK));
  }
}
