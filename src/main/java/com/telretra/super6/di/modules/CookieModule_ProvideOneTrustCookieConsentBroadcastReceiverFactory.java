/*
 * Supplies a OneTrustCookieConsentBroadcastReceiver, the type the OneTrust app configuration
 * factory takes as input, by resolving a Context and passing it to CookieModule's provider method.
 * Within this class, the static provide method is the one place that calls the module and applies
 * the null check, and get goes through it.
 */
package com.telretra.super6.di.modules;

import android.content.Context;

import com.telretra.super6.application.OneTrustCookieConsentBroadcastReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CookieModule_ProvideOneTrustCookieConsentBroadcastReceiverFactory implements Factory<OneTrustCookieConsentBroadcastReceiver> {
  private final CookieModule module;

  private final Provider<Context> contextProvider;

  public CookieModule_ProvideOneTrustCookieConsentBroadcastReceiverFactory(CookieModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OneTrustCookieConsentBroadcastReceiver get() {
    // A new Context lookup happens on each call, and the module method runs each time.
    return provideOneTrustCookieConsentBroadcastReceiver(module, contextProvider.get());
  }

  public static CookieModule_ProvideOneTrustCookieConsentBroadcastReceiverFactory create(
      CookieModule module, Provider<Context> contextProvider) {
    return new CookieModule_ProvideOneTrustCookieConsentBroadcastReceiverFactory(module, contextProvider);
  }

  public static OneTrustCookieConsentBroadcastReceiver provideOneTrustCookieConsentBroadcastReceiver(
      CookieModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideOneTrustCookieConsentBroadcastReceiver(context));
  }
}
