/*
 * Supplies BiometricsOSRequirementVerifier by passing a BiometricManager, drawn from the injected
 * provider, to BiometricModule.provideBiometricsOSRequirementVerifier. If that provider is backed
 * by the BiometricManager factory in this package, one get() here also pulls a Context through it,
 * giving a chain of two module calls. A null result from the module throws NullPointerException.
 */
package com.telretra.super6.di.modules;

import androidx.biometric.BiometricManager;

import com.telretra.super6.authentication.BiometricsOSRequirementVerifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BiometricModule_ProvideBiometricsOSRequirementVerifierFactory implements Factory<BiometricsOSRequirementVerifier> {
  private final BiometricModule module;

  private final Provider<BiometricManager> biometricManagerProvider;

  public BiometricModule_ProvideBiometricsOSRequirementVerifierFactory(BiometricModule module,
      Provider<BiometricManager> biometricManagerProvider) {
    this.module = module;
    this.biometricManagerProvider = biometricManagerProvider;
  }

  @Override
  public BiometricsOSRequirementVerifier get() {
    // The manager is requested only when a verifier is requested, not when this factory is built.
    return provideBiometricsOSRequirementVerifier(module, biometricManagerProvider.get());
  }

  public static BiometricModule_ProvideBiometricsOSRequirementVerifierFactory create(
      BiometricModule module, Provider<BiometricManager> biometricManagerProvider) {
    return new BiometricModule_ProvideBiometricsOSRequirementVerifierFactory(module, biometricManagerProvider);
  }

  public static BiometricsOSRequirementVerifier provideBiometricsOSRequirementVerifier(
      BiometricModule instance, BiometricManager biometricManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideBiometricsOSRequirementVerifier(biometricManager));
  }
}
