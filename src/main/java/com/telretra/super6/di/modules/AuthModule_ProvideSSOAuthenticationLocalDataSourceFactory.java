/*
 * Supplies an SSOTokenLocalDataStore from the user SharedPreferences and keystore utilities by
 * delegating to AuthModule.INSTANCE.provideSSOAuthenticationLocalDataSource. get() resolves both
 * providers and passes them to the static method, which throws NullPointerException if the module
 * returns null.
 */
package com.telretra.super6.di.modules;

import android.content.SharedPreferences;

import com.telretra.super6.authentication.KeystoreUtils;
import com.telretra.super6.authentication.cactus.SSOTokenLocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvideSSOAuthenticationLocalDataSourceFactory implements Factory<SSOTokenLocalDataStore> {
  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  private final Provider<KeystoreUtils> keystoreUtilsProvider;

  public AuthModule_ProvideSSOAuthenticationLocalDataSourceFactory(
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<KeystoreUtils> keystoreUtilsProvider) {
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.keystoreUtilsProvider = keystoreUtilsProvider;
  }

  @Override
  public SSOTokenLocalDataStore get() {
    // The preferences are resolved before the keystore utilities, and both are fetched anew on
    // each call; nothing is cached in this factory.
    return provideSSOAuthenticationLocalDataSource(userSharedPreferencesProvider.get(), keystoreUtilsProvider.get());
  }

  public static AuthModule_ProvideSSOAuthenticationLocalDataSourceFactory create(
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<KeystoreUtils> keystoreUtilsProvider) {
    return new AuthModule_ProvideSSOAuthenticationLocalDataSourceFactory(userSharedPreferencesProvider, keystoreUtilsProvider);
  }

  public static SSOTokenLocalDataStore provideSSOAuthenticationLocalDataSource(
      SharedPreferences userSharedPreferences, KeystoreUtils keystoreUtils) {
    // Called with plain values, this skips the providers entirely, so the same construction path
    // works where the dependencies are already built.
    return Preconditions.checkNotNullFromProvides(AuthModule.INSTANCE.provideSSOAuthenticationLocalDataSource(userSharedPreferences, keystoreUtils));
  }
}
