/*
 * Supplies SSORemoteMigrationStatus by passing the SharedPreferences from the userStore provider
 * to MainActivityModule.provideRemoteMigrationStatus. Both the OAuth controller factory and the
 * main view model factory in this package take this type as an input.
 */
package com.telretra.super6.di.modules;

import android.content.SharedPreferences;

import com.telretra.super6.authentication.cactus.SSORemoteMigrationStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideRemoteMigrationStatusFactory implements Factory<SSORemoteMigrationStatus> {
  private final MainActivityModule module;

  private final Provider<SharedPreferences> userStoreProvider;

  public MainActivityModule_ProvideRemoteMigrationStatusFactory(MainActivityModule module,
      Provider<SharedPreferences> userStoreProvider) {
    this.module = module;
    this.userStoreProvider = userStoreProvider;
  }

  @Override
  public SSORemoteMigrationStatus get() {
    // The SharedPreferences is resolved on every call, and each call asks the module for a new
    // status object.
    return provideRemoteMigrationStatus(module, userStoreProvider.get());
  }

  public static MainActivityModule_ProvideRemoteMigrationStatusFactory create(
      MainActivityModule module, Provider<SharedPreferences> userStoreProvider) {
    return new MainActivityModule_ProvideRemoteMigrationStatusFactory(module, userStoreProvider);
  }

  public static SSORemoteMigrationStatus provideRemoteMigrationStatus(MainActivityModule instance,
      SharedPreferences userStore) {
    // A null status from the module is rejected with a NullPointerException before it can reach
    // either consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteMigrationStatus(userStore));
  }
}
