/*
 * Supplies the FirebasePerformance instance that the performance configuration factory takes as
 * input. With no dependencies, get simply routes through the static method to
 * FirebaseModule.provideFirebasePerformanceInstance, whose result must not be null.
 */
package com.telretra.super6.di.modules;

import com.google.firebase.perf.FirebasePerformance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_ProvideFirebasePerformanceInstanceFactory implements Factory<FirebasePerformance> {
  private final FirebaseModule module;

  public FirebaseModule_ProvideFirebasePerformanceInstanceFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public FirebasePerformance get() {
    return provideFirebasePerformanceInstance(module);
  }

  public static FirebaseModule_ProvideFirebasePerformanceInstanceFactory create(
      FirebaseModule module) {
    return new FirebaseModule_ProvideFirebasePerformanceInstanceFactory(module);
  }

  public static FirebasePerformance provideFirebasePerformanceInstance(FirebaseModule instance) {
    // A null from the module surfaces as NullPointerException at this call, before any dependent
    // receives it.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebasePerformanceInstance());
  }
}
