/*
 * Supplies a StrictMode.ThreadPolicy.Builder from
 * ConcurrencyModule.provideStrictModeThreadPolicyBuilder, using no input besides the module. A
 * null result throws NullPointerException.
 */
package com.telretra.super6.di.modules;

import android.os.StrictMode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConcurrencyModule_ProvideStrictModeThreadPolicyBuilderFactory implements Factory<StrictMode.ThreadPolicy.Builder> {
  private final ConcurrencyModule module;

  public ConcurrencyModule_ProvideStrictModeThreadPolicyBuilderFactory(ConcurrencyModule module) {
    this.module = module;
  }

  @Override
  public StrictMode.ThreadPolicy.Builder get() {
    // A Builder is mutable, so sharing one across callers would mix their settings. This class
    // keeps no builder and simply asks the module each time.
    return provideStrictModeThreadPolicyBuilder(module);
  }

  public static ConcurrencyModule_ProvideStrictModeThreadPolicyBuilderFactory create(
      ConcurrencyModule module) {
    return new ConcurrencyModule_ProvideStrictModeThreadPolicyBuilderFactory(module);
  }

  public static StrictMode.ThreadPolicy.Builder provideStrictModeThreadPolicyBuilder(
      ConcurrencyModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStrictModeThreadPolicyBuilder());
  }
}
