/*
 * Supplies the androidx BiometricManager from BiometricModule.provideBiometricManager, passing a
 * Context taken from the injected provider on each get(). A BiometricManager is what the
 * OS-requirement verifier factory in this package consumes. A null return throws
 * NullPointerException.
 */
package com.telretra.super6.di.modules;

import android.content.Context;

import androidx.biometric.BiometricManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BiometricModule_ProvideBiometricManagerFactory implements Factory<BiometricManager> {
  private final BiometricModule module;

  private final Provider<Context> contextProvider;

  public BiometricModule_ProvideBiometricManagerFactory(BiometricModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BiometricManager get() {
    // Which Context arrives is decided by the provider's binding, and the factory only forwards
    // it.
    return provideBiometricManager(module, contextProvider.get());
  }

  public static BiometricModule_ProvideBiometricManagerFactory create(BiometricModule module,
      Provider<Context> contextProvider) {
    return new BiometricModule_ProvideBiometricManagerFactory(module, contextProvider);
  }

  public static BiometricManager provideBiometricManager(BiometricModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideBiometricManager(context));
  }
}
