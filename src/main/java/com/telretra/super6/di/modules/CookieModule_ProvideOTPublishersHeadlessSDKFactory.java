/*
 * Produces an OTPublishersHeadlessSDK, the type that the marketing and performance consent
 * verifier factories take. get resolves a Context from its provider and hands it, with the held
 * CookieModule, to the module's provider method.
 */
package com.telretra.super6.di.modules;

import android.content.Context;

import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CookieModule_ProvideOTPublishersHeadlessSDKFactory implements Factory<OTPublishersHeadlessSDK> {
  private final CookieModule module;

  private final Provider<Context> contextProvider;

  public CookieModule_ProvideOTPublishersHeadlessSDKFactory(CookieModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OTPublishersHeadlessSDK get() {
    return provideOTPublishersHeadlessSDK(module, contextProvider.get());
  }

  public static CookieModule_ProvideOTPublishersHeadlessSDKFactory create(CookieModule module,
      Provider<Context> contextProvider) {
    return new CookieModule_ProvideOTPublishersHeadlessSDKFactory(module, contextProvider);
  }

  public static OTPublishersHeadlessSDK provideOTPublishersHeadlessSDK(CookieModule instance,
      Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // failed SDK setup stops here rather than surfacing later in a dependent.
    return Preconditions.checkNotNullFromProvides(instance.provideOTPublishersHeadlessSDK(context));
  }
}
