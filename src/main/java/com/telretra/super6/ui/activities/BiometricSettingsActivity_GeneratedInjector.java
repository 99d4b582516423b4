/*
 * Declares the hook through which BiometricSettingsActivity receives its injected fields.
 */
package com.telretra.super6.ui.activities;

public interface BiometricSettingsActivity_GeneratedInjector {
  void injectBiometricSettingsActivity(BiometricSettingsActivity biometricSettingsActivity);
}
