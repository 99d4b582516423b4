/*
 * Supplies FunctionalityConsentVerifier through CookieModule.provideFunctionalityConsentVerifier,
 * feeding it the OTPublishersHeadlessSDK obtained from the injected provider at each get(). It
 * mirrors the basic consent verifier factory, differing only in which module method builds the
 * result. A null return throws NullPointerException.
 */
package com.telretra.super6.di.modules;

import com.telretra.super6.application.FunctionalityConsentVerifier;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CookieModule_ProvideFunctionalityConsentVerifierFactory implements Factory<FunctionalityConsentVerifier> {
  private final CookieModule module;

  private final Provider<OTPublishersHeadlessSDK> otPublishersHeadlessSDKProvider;

  public CookieModule_ProvideFunctionalityConsentVerifierFactory(CookieModule module,
      Provider<OTPublishersHeadlessSDK> otPublishersHeadlessSDKProvider) {
    this.module = module;
    this.otPublishersHeadlessSDKProvider = otPublishersHeadlessSDKProvider;
  }

  @Override
  public FunctionalityConsentVerifier get() {
    // Both steps run on every call, and no verifier or SDK reference is kept between calls.
    return provideFunctionalityConsentVerifier(module, otPublishersHeadlessSDKProvider.get());
  }

  public static CookieModule_ProvideFunctionalityConsentVerifierFactory create(
      CookieModule module, Provider<OTPublishersHeadlessSDK> otPublishersHeadlessSDKProvider) {
    return new CookieModule_ProvideFunctionalityConsentVerifierFactory(module, otPublishersHeadlessSDKProvider);
  }

  public static FunctionalityConsentVerifier provideFunctionalityConsentVerifier(
      CookieModule instance, OTPublishersHeadlessSDK otPublishersHeadlessSDK) {
    // Callable without a factory instance when the module and SDK are already at hand.
    return Preconditions.checkNotNullFromProvides(instance.provideFunctionalityConsentVerifier(otPublishersHeadlessSDK));
  }
}
