/*
 * Supplies an AuthenticationLocalDataSource built from two SharedPreferences stores, a secure
 * preferences wrapper and keystore utilities. It calls the shared AuthModule.INSTANCE rather than
 * a held module object. get() pulls all four dependencies from their providers in declaration
 * order and passes them to the static method, which enforces a non-null result.
 */
package com.telretra.super6.di.modules;

import android.content.SharedPreferences;

import com.telretra.super6.authentication.ISecureSharedPreferences;
import com.telretra.super6.authentication.KeystoreUtils;
import com.telretra.super6.data.auth.AuthenticationLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvideAuthenticationLocalDataSourceFactory implements Factory<AuthenticationLocalDataSource> {
  /**
   * This field and the next both have type SharedPreferences, so only argument position separates
   * the legacy store from the user store. Swapping them in the constructor or create() would still
   * compile but would pass the wrong store.
   */
  private final Provider<SharedPreferences> legacySharedPreferencesProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  private final Provider<ISecureSharedPreferences> secureSharedPreferencesProvider;

  private final Provider<KeystoreUtils> keystoreUtilsProvider;

  public AuthModule_ProvideAuthenticationLocalDataSourceFactory(
      Provider<SharedPreferences> legacySharedPreferencesProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<ISecureSharedPreferences> secureSharedPreferencesProvider,
      Provider<KeystoreUtils> keystoreUtilsProvider) {
    this.legacySharedPreferencesProvider = legacySharedPreferencesProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.secureSharedPreferencesProvider = secureSharedPreferencesProvider;
    this.keystoreUtilsProvider = keystoreUtilsProvider;
  }

  @Override
  public AuthenticationLocalDataSource get() {
    // Resolves every dependency afresh on each call; this factory caches nothing.
    return provideAuthenticationLocalDataSource(legacySharedPreferencesProvider.get(), userSharedPreferencesProvider.get(), secureSharedPreferencesProvider.get(), keystoreUtilsProvider.get());
  }

  public static AuthModule_ProvideAuthenticationLocalDataSourceFactory create(
      Provider<SharedPreferences> legacySharedPreferencesProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<ISecureSharedPreferences> secureSharedPreferencesProvider,
      Provider<KeystoreUtils> keystoreUtilsProvider) {
    return new AuthModule_ProvideAuthenticationLocalDataSourceFactory(legacySharedPreferencesProvider, userSharedPreferencesProvider, secureSharedPreferencesProvider, keystoreUtilsProvider);
  }

  public static AuthenticationLocalDataSource provideAuthenticationLocalDataSource(
      SharedPreferences legacySharedPreferences, SharedPreferences userSharedPreferences,
      ISecureSharedPreferences secureSharedPreferences, KeystoreUtils keystoreUtils) {
    // No module instance is needed because the provides method lives on AuthModule.INSTANCE; a
    // null return throws NullPointerException through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(AuthModule.INSTANCE.provideAuthenticationLocalDataSource(legacySharedPreferences, userSharedPreferences, secureSharedPreferences, keystoreUtils));
  }
}
