/*
 * Supplies a MyAccountUriProvider by passing an AuthClientIdProvider and an
 * SSORemoteMigrationStatus to MyAccountActivityModule.provideMyAccountUrlProvider. Both
 * dependencies stay behind providers until get(), which resolves them in parameter order and
 * forwards them to the static method. The static method fails with a NullPointerException if the
 * module returns null. Nothing is cached in the factory.
 */
package com.telretra.super6.di.modules;

import com.telretra.super6.authentication.cactus.SSORemoteMigrationStatus;
import com.telretra.super6.data.account.MyAccountUriProvider;
import com.telretra.super6.data.auth.AuthClientIdProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAccountActivityModule_ProvideMyAccountUrlProviderFactory
    implements Factory<MyAccountUriProvider> {
  private final MyAccountActivityModule module;

  /**
   * Yields the client id source handed to the module; despite the field name it is a Provider of
   * AuthClientIdProvider, not the id provider itself.
   */
  private final Provider<AuthClientIdProvider> clientIdProvider;

  /**
   * Yields the migration status object the module receives alongside the client id source.
   */
  private final Provider<SSORemoteMigrationStatus> ssoRemoteMigrationStatusProvider;

  public MyAccountActivityModule_ProvideMyAccountUrlProviderFactory(MyAccountActivityModule module,
      Provider<AuthClientIdProvider> clientIdProvider,
      Provider<SSORemoteMigrationStatus> ssoRemoteMigrationStatusProvider) {
    this.module = module;
    this.clientIdProvider = clientIdProvider;
    this.ssoRemoteMigrationStatusProvider = ssoRemoteMigrationStatusProvider;
  }

  @Override
  public MyAccountUriProvider get() {
    // The client id source is requested before the migration status, following the parameter
    // order, and both are fetched again on every call.
    return provideMyAccountUrlProvider(module, clientIdProvider.get(), ssoRemoteMigrationStatusProvider.get());
  }

  public static MyAccountActivityModule_ProvideMyAccountUrlProviderFactory create(
      MyAccountActivityModule module, Provider<AuthClientIdProvider> clientIdProvider,
      Provider<SSORemoteMigrationStatus> ssoRemoteMigrationStatusProvider) {
    return new MyAccountActivityModule_ProvideMyAccountUrlProviderFactory(module, clientIdProvider, ssoRemoteMigrationStatusProvider);
  }

  public static MyAccountUriProvider provideMyAccountUrlProvider(MyAccountActivityModule module,
      AuthClientIdProvider clientIdProvider,
      SSORemoteMigrationStatus ssoRemoteMigrationStatus) {
    // Module results are checked for null before they are returned, so a null provider is reported
    // here.
    return Preconditions.checkNotNullFromProvides(module.provideMyAccountUrlProvider(clientIdProvider, ssoRemoteMigrationStatus));
  }
}
