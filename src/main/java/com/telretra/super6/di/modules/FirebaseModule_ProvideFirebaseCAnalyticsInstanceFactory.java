/*
 * Produces the FirebaseAnalytics instance that the analytics configuration factory takes as input.
 * It obtains a Context from its provider on each get and passes it to
 * FirebaseModule.provideFirebaseCAnalyticsInstance through the static method, which rejects a null
 * return.
 */
package com.telretra.super6.di.modules;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProvideFirebaseCAnalyticsInstanceFactory implements Factory<FirebaseAnalytics> {
  private final FirebaseModule module;

  private final Provider<Context> contextProvider;

  public FirebaseModule_ProvideFirebaseCAnalyticsInstanceFactory(FirebaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseCAnalyticsInstance(module, contextProvider.get());
  }

  public static FirebaseModule_ProvideFirebaseCAnalyticsInstanceFactory create(FirebaseModule module,
      Provider<Context> contextProvider) {
    return new FirebaseModule_ProvideFirebaseCAnalyticsInstanceFactory(module, contextProvider);
  }

  public static FirebaseAnalytics provideFirebaseCAnalyticsInstance(FirebaseModule instance,
      Context context) {
    // The static form lets a caller that already has a Context skip the Provider and this factory
    // entirely.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseCAnalyticsInstance(context));
  }
}
