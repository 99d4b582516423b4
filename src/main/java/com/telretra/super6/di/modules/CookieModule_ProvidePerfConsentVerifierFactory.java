/*
 * Builds a PerfConsentVerifier the same way the marketing verifier is built: get pulls an
 * OTPublishersHeadlessSDK from its provider and passes it to
 * CookieModule.providePerfConsentVerifier through the static method, which throws
 * NullPointerException if the module returns null. Its output type is what the Firebase analytics
 * and performance configuration factories take as their consent input.
 */
package com.telretra.super6.di.modules;

import com.telretra.super6.application.PerfConsentVerifier;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CookieModule_ProvidePerfConsentVerifierFactory implements Factory<PerfConsentVerifier> {
  private final CookieModule module;

  private final Provider<OTPublishersHeadlessSDK> otPublishersHeadlessSDKProvider;

  public CookieModule_ProvidePerfConsentVerifierFactory(CookieModule module,
      Provider<OTPublishersHeadlessSDK> otPublishersHeadlessSDKProvider) {
    this.module = module;
    this.otPublishersHeadlessSDKProvider = otPublishersHeadlessSDKProvider;
  }

  @Override
  public PerfConsentVerifier get() {
    // The SDK provider is consulted on every call, and this factory holds no instance of its own.
    return providePerfConsentVerifier(module, otPublishersHeadlessSDKProvider.get());
  }

  public static CookieModule_ProvidePerfConsentVerifierFactory create(CookieModule module,
      Provider<OTPublishersHeadlessSDK> otPublishersHeadlessSDKProvider) {
    return new CookieModule_ProvidePerfConsentVerifierFactory(module, otPublishersHeadlessSDKProvider);
  }

  public static PerfConsentVerifier providePerfConsentVerifier(CookieModule instance,
      OTPublishersHeadlessSDK otPublishersHeadlessSDK) {
    return Preconditions.checkNotNullFromProvides(instance.providePerfConsentVerifier(otPublishersHeadlessSDK));
  }
}
