/*
 * Supplies a StrictMode.VmPolicy.Builder from ConcurrencyModule.provideStrictModeVmPolicyBuilder,
 * with the module as the only input. A null result throws NullPointerException.
 */
package com.telretra.super6.di.modules;

import android.os.StrictMode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConcurrencyModule_ProvideStrictModeVmPolicyBuilderFactory implements Factory<StrictMode.VmPolicy.Builder> {
  private final ConcurrencyModule module;

  public ConcurrencyModule_ProvideStrictModeVmPolicyBuilderFactory(ConcurrencyModule module) {
    this.module = module;
  }

  @Override
  public StrictMode.VmPolicy.Builder get() {
    // No builder is retained. Each call goes back to the module, so any sharing of this mutable
    // builder is decided there or by the surrounding binding.
    return provideStrictModeVmPolicyBuilder(module);
  }

  public static ConcurrencyModule_ProvideStrictModeVmPolicyBuilderFactory create(
      ConcurrencyModule module) {
    return new ConcurrencyModule_ProvideStrictModeVmPolicyBuilderFactory(module);
  }

  public static StrictMode.VmPolicy.Builder provideStrictModeVmPolicyBuilder(ConcurrencyModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStrictModeVmPolicyBuilder());
  }
}
