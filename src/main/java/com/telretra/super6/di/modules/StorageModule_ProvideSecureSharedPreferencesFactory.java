/*
 * Builds the ISecureSharedPreferences binding by fetching a SharedPreferences and an ISBGKeyStore
 * from their providers and passing both to StorageModule.provideSecureSharedPreferences. create()
 * stores the module and both providers once. The graph then calls get() each time it needs the
 * value. The static provideSecureSharedPreferences lets code that already holds both dependencies
 * skip the providers. A null result from the module becomes an exception instead of being
 * returned.
 */
package com.telretra.super6.di.modules;

import android.content.SharedPreferences;

import com.telretra.super6.authentication.ISBGKeyStore;
import com.telretra.super6.authentication.ISecureSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideSecureSharedPreferencesFactory implements Factory<ISecureSharedPreferences> {
  private final StorageModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ISBGKeyStore> sbgStoreProvider;

  public StorageModule_ProvideSecureSharedPreferencesFactory(StorageModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ISBGKeyStore> sbgStoreProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sbgStoreProvider = sbgStoreProvider;
  }

  @Override
  public ISecureSharedPreferences get() {
    // Both providers are asked on every get(), so whether the same preferences and key store come
    // back each time depends on how those providers are scoped.
    return provideSecureSharedPreferences(module, sharedPreferencesProvider.get(), sbgStoreProvider.get());
  }

  public static StorageModule_ProvideSecureSharedPreferencesFactory create(StorageModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ISBGKeyStore> sbgStoreProvider) {
    return new StorageModule_ProvideSecureSharedPreferencesFactory(module, sharedPreferencesProvider, sbgStoreProvider);
  }

  public static ISecureSharedPreferences provideSecureSharedPreferences(StorageModule instance,
      SharedPreferences sharedPreferences, ISBGKeyStore sbgStore) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so consumers of this binding never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideSecureSharedPreferences(sharedPreferences, sbgStore));
  }
}
