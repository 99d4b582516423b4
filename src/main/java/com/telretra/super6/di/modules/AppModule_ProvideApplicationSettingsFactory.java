/*
 * Supplies ApplicationSettings that AppModule builds on top of SharedPreferences. get() resolves
 * the preferences from their Provider and delegates to the static provide method, which throws
 * NullPointerException when the module returns null.
 */
package com.telretra.super6.di.modules;

import android.content.SharedPreferences;

import com.telretra.super6.application.ApplicationSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideApplicationSettingsFactory implements Factory<ApplicationSettings> {
  private final AppModule module;

  /**
   * Preferences that the settings object is built on, resolved on each get().
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvideApplicationSettingsFactory(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ApplicationSettings get() {
    return provideApplicationSettings(module, sharedPreferencesProvider.get());
  }

  public static AppModule_ProvideApplicationSettingsFactory create(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvideApplicationSettingsFactory(module, sharedPreferencesProvider);
  }

  /**
   * Callable with preferences that are already resolved, without a factory instance.
   */
  public static ApplicationSettings provideApplicationSettings(AppModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationSettings(sharedPreferences));
  }
}
