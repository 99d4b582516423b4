/*
 * Supplies a SharedPreferences from StorageModule.provideLegacyStore, passing a Context fetched
 * when get() is called. Like the other storage factories, it holds no store and goes to the module
 * on every request.
 */
package com.telretra.super6.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideLegacyStoreFactory implements Factory<SharedPreferences> {
  private final StorageModule module;

  /**
   * Yields the Context handed to the module to open this store.
   */
  private final Provider<Context> contextProvider;

  public StorageModule_ProvideLegacyStoreFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The context provider is called on each invocation, so no context is held between calls.
    return provideLegacyStore(module, contextProvider.get());
  }

  public static StorageModule_ProvideLegacyStoreFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new StorageModule_ProvideLegacyStoreFactory(module, contextProvider);
  }

  public static SharedPreferences provideLegacyStore(StorageModule module, Context context) {
    // A null result from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideLegacyStore(context));
  }
}
