/*
 * Supplies a SharedPreferences from StorageModule.provideAppConfigStore using an injected Context.
 * The context is fetched inside get() and passed to the static helper, which checks the result for
 * null.
 */
package com.telretra.super6.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideAppConfigStoreFactory
    implements Factory<SharedPreferences> {
  private final StorageModule module;

  /**
   * Yields the Context the module uses to open the preferences.
   */
  private final Provider<Context> contextProvider;

  public StorageModule_ProvideAppConfigStoreFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The context is requested on every call, not stored when the factory is made.
    return provideAppConfigStore(module, contextProvider.get());
  }

  public static StorageModule_ProvideAppConfigStoreFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new StorageModule_ProvideAppConfigStoreFactory(module, contextProvider);
  }

  public static SharedPreferences provideAppConfigStore(StorageModule module, Context context) {
    // A null store from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideAppConfigStore(context));
  }
}
