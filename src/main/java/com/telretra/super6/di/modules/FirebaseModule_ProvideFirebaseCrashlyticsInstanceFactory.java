/*
 * Supplies the FirebaseCrashlytics instance that the Crashlytics configuration factory takes as
 * input. It needs no dependencies, so get calls FirebaseModule.provideFirebaseCrashlyticsInstance
 * through the static method, which rejects a null result.
 */
package com.telretra.super6.di.modules;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_ProvideFirebaseCrashlyticsInstanceFactory implements Factory<FirebaseCrashlytics> {
  private final FirebaseModule module;

  public FirebaseModule_ProvideFirebaseCrashlyticsInstanceFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseCrashlytics get() {
    return provideFirebaseCrashlyticsInstance(module);
  }

  public static FirebaseModule_ProvideFirebaseCrashlyticsInstanceFactory create(
      FirebaseModule module) {
    return new FirebaseModule_ProvideFirebaseCrashlyticsInstanceFactory(module);
  }

  public static FirebaseCrashlytics provideFirebaseCrashlyticsInstance(FirebaseModule instance) {
    // With no Context or other input, the module method alone decides which instance comes back.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseCrashlyticsInstance());
  }
}
