/*
 * Yields an ApplicationConfiguration from CookieModule that is built from a Context and a
 * OneTrustCookieConsentBroadcastReceiver. get resolves both dependencies from their providers, the
 * context first because Java evaluates arguments left to right. It then delegates through the
 * static method, which turns a null result into a NullPointerException.
 */
package com.telretra.super6.di.modules;

import android.content.Context;

import com.telretra.super6.application.ApplicationConfiguration;
import com.telretra.super6.application.OneTrustCookieConsentBroadcastReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CookieModule_ProvideOneTrustAppConfigurationFactory implements Factory<ApplicationConfiguration> {
  private final CookieModule module;

  private final Provider<Context> contextProvider;

  /**
   * Same type that CookieModule_ProvideOneTrustCookieConsentBroadcastReceiverFactory produces.
   */
  private final Provider<OneTrustCookieConsentBroadcastReceiver> receiverProvider;

  public CookieModule_ProvideOneTrustAppConfigurationFactory(CookieModule module,
      Provider<Context> contextProvider,
      Provider<OneTrustCookieConsentBroadcastReceiver> receiverProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.receiverProvider = receiverProvider;
  }

  @Override
  public ApplicationConfiguration get() {
    // Both providers are queried on every call, and no receiver or configuration is kept between
    // calls.
    return provideOneTrustAppConfiguration(module, contextProvider.get(), receiverProvider.get());
  }

  public static CookieModule_ProvideOneTrustAppConfigurationFactory create(CookieModule module,
      Provider<Context> contextProvider,
      Provider<OneTrustCookieConsentBroadcastReceiver> receiverProvider) {
    return new CookieModule_ProvideOneTrustAppConfigurationFactory(module, contextProvider, receiverProvider);
  }

  public static ApplicationConfiguration provideOneTrustAppConfiguration(CookieModule instance,
      Context context, OneTrustCookieConsentBroadcastReceiver receiver) {
    return Preconditions.checkNotNullFromProvides(instance.provideOneTrustAppConfiguration(context, receiver));
  }
}
