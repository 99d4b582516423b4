/*
 * Registers BiometricSettingsViewModel through two Dagger modules. KeyModule adds the class name
 * to a set of strings. BindsModule puts the view model into a map of ViewModel keyed by that same
 * name.
 */
package com.telretra.super6.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BiometricSettingsViewModel_HiltModules {
  private BiometricSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.telretra.super6.ui.BiometricSettingsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey text equals the string KeyModule.provide() adds to the set, so a lookup using
     * a name from that set reaches this binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.telretra.super6.ui.BiometricSettingsViewModel")
    public abstract ViewModel binds(BiometricSettingsViewModel vm);
  }
}
