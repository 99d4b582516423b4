/*
 * Wraps KeyModule.provide as a Factory of String that returns the view model's key name after a
 * null check.
 */
package com.telretra.super6.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BiometricSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BiometricSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BiometricSettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder class once, on first use by create(), so every caller shares
   * one stateless factory without locking.
   */
  private static final class InstanceHolder {
    private static final BiometricSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BiometricSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
