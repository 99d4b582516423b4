/*
 * Supplies a SharedPreferences from StorageModule.provideApplicationSettingsStore, given a Context
 * resolved when get() runs. Several factories in this package return SharedPreferences, so the
 * only difference here is the module method that is called.
 */
package com.telretra.super6.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideApplicationSettingsStoreFactory
    implements Factory<SharedPreferences> {
  private final StorageModule module;

  /**
   * Context source consulted once per get() and passed to the module.
   */
  private final Provider<Context> contextProvider;

  public StorageModule_ProvideApplicationSettingsStoreFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Resolving the context here rather than in the constructor means no context is touched until
    // the store is requested.
    return provideApplicationSettingsStore(module, contextProvider.get());
  }

  public static StorageModule_ProvideApplicationSettingsStoreFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new StorageModule_ProvideApplicationSettingsStoreFactory(module, contextProvider);
  }

  public static SharedPreferences provideApplicationSettingsStore(StorageModule module,
      Context context) {
    // If the module returns null, this throws a NullPointerException instead of injecting a
    // missing store.
    return Preconditions.checkNotNullFromProvides(module.provideApplicationSettingsStore(context));
  }
}
