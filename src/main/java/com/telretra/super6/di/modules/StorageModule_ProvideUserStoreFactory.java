/*
 * Supplies a SharedPreferences by taking a Context from its provider and handing it to
 * StorageModule.provideUserStore, turning a null result into an exception. The secure-preferences
 * factory in this package takes a Provider of this same SharedPreferences type as one of its
 * inputs.
 */
package com.telretra.super6.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideUserStoreFactory implements Factory<SharedPreferences> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ProvideUserStoreFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is fetched from its provider on each call, so the factory itself holds no
    // Context.
    return provideUserStore(module, contextProvider.get());
  }

  public static StorageModule_ProvideUserStoreFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new StorageModule_ProvideUserStoreFactory(module, contextProvider);
  }

  public static SharedPreferences provideUserStore(StorageModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserStore(context));
  }
}
