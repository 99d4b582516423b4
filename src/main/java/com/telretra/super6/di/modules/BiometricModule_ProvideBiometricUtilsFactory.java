/*
 * Supplies BiometricUtils by calling BiometricModule.provideBiometricUtils with no other inputs,
 * so only the stored module decides the result. A null return throws NullPointerException.
 */
package com.telretra.super6.di.modules;

import com.telretra.super6.authentication.BiometricUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BiometricModule_ProvideBiometricUtilsFactory implements Factory<BiometricUtils> {
  private final BiometricModule module;

  public BiometricModule_ProvideBiometricUtilsFactory(BiometricModule module) {
    this.module = module;
  }

  @Override
  public BiometricUtils get() {
    // Calls the module again on every get(), and nothing is kept between calls.
    return provideBiometricUtils(module);
  }

  public static BiometricModule_ProvideBiometricUtilsFactory create(BiometricModule module) {
    return new BiometricModule_ProvideBiometricUtilsFactory(module);
  }

  public static BiometricUtils provideBiometricUtils(BiometricModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBiometricUtils());
  }
}
