/*
 * Fills the biometricUtils field of BiometricSettingsActivity from a Provider of BiometricUtils.
 * injectMembers fetches the value and hands it to the static injectBiometricUtils, which does the
 * assignment.
 */
package com.telretra.super6.ui.activities;

import com.telretra.super6.authentication.BiometricUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BiometricSettingsActivity_MembersInjector implements MembersInjector<BiometricSettingsActivity> {
  private final Provider<BiometricUtils> biometricUtilsProvider;

  public BiometricSettingsActivity_MembersInjector(
      Provider<BiometricUtils> biometricUtilsProvider) {
    this.biometricUtilsProvider = biometricUtilsProvider;
  }

  public static MembersInjector<BiometricSettingsActivity> create(
      Provider<BiometricUtils> biometricUtilsProvider) {
    return new BiometricSettingsActivity_MembersInjector(biometricUtilsProvider);
  }

  @Override
  public void injectMembers(BiometricSettingsActivity instance) {
    injectBiometricUtils(instance, biometricUtilsProvider.get());
  }

  public static void injectBiometricUtils(BiometricSettingsActivity instance,
      BiometricUtils biometricUtils) {
    // This is a direct field assignment, so the activity's biometricUtils field cannot be private,
    // and it stays null until injectMembers runs.
    instance.biometricUtils = biometricUtils;
  }
}
