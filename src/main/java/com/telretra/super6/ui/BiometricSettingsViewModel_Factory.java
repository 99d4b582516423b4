/*
 * Creates BiometricSettingsViewModel instances from three dependencies: a
 * BiometricsOSRequirementVerifier, an SSOQuickLogin and an SSOTokenLocalDataStore. create() stores
 * the three providers. Each get() pulls one value from each provider, in that order, and passes
 * them to newInstance, which calls the view model's constructor directly. newInstance is static,
 * so code that already holds the dependencies can build the view model without providers. Unlike
 * the module-backed factories, no null check is applied here, because the result comes straight
 * from a constructor.
 */
package com.telretra.super6.ui;

import com.telretra.super6.authentication.BiometricsOSRequirementVerifier;
import com.telretra.super6.authentication.cactus.SSOQuickLogin;
import com.telretra.super6.authentication.cactus.SSOTokenLocalDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BiometricSettingsViewModel_Factory implements Factory<BiometricSettingsViewModel> {
  private final Provider<BiometricsOSRequirementVerifier> biometricsOSRequirementVerifierProvider;

  private final Provider<SSOQuickLogin> ssoQuickLoginProvider;

  private final Provider<SSOTokenLocalDataStore> ssoTokenLocalDataStoreProvider;

  public BiometricSettingsViewModel_Factory(
      Provider<BiometricsOSRequirementVerifier> biometricsOSRequirementVerifierProvider,
      Provider<SSOQuickLogin> ssoQuickLoginProvider,
      Provider<SSOTokenLocalDataStore> ssoTokenLocalDataStoreProvider) {
    this.biometricsOSRequirementVerifierProvider = biometricsOSRequirementVerifierProvider;
    this.ssoQuickLoginProvider = ssoQuickLoginProvider;
    this.ssoTokenLocalDataStoreProvider = ssoTokenLocalDataStoreProvider;
  }

  @Override
  public BiometricSettingsViewModel get() {
    // A new view model is constructed on every call; the factory keeps no instance of its own.
    return newInstance(biometricsOSRequirementVerifierProvider.get(), ssoQuickLoginProvider.get(), ssoTokenLocalDataStoreProvider.get());
  }

  public static BiometricSettingsViewModel_Factory create(
      Provider<BiometricsOSRequirementVerifier> biometricsOSRequirementVerifierProvider,
      Provider<SSOQuickLogin> ssoQuickLoginProvider,
      Provider<SSOTokenLocalDataStore> ssoTokenLocalDataStoreProvider) {
    return new BiometricSettingsViewModel_Factory(biometricsOSRequirementVerifierProvider, ssoQuickLoginProvider, ssoTokenLocalDataStoreProvider);
  }

  /**
   * Argument order must match the BiometricSettingsViewModel constructor, so adding or reordering
   * a constructor parameter means changing this call, the fields and both provider lists together.
   */
  public static BiometricSettingsViewModel newInstance(
      BiometricsOSRequirementVerifier biometricsOSRequirementVerifier, SSOQuickLogin ssoQuickLogin,
      SSOTokenLocalDataStore ssoTokenLocalDataStore) {
    return new BiometricSettingsViewModel(biometricsOSRequirementVerifier, ssoQuickLogin, ssoTokenLocalDataStore);
  }
}
