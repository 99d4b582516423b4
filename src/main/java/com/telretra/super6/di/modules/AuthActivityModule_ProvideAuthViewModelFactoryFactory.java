/*
 * Supplies an AuthViewModelFactory by resolving seven dependencies and passing them to
 * AuthActivityModule.provideAuthViewModelFactory. The dependencies are the token-set use case,
 * auth params, SSO token store, stored app config, SSO migration status, SSO quick login and the
 * sign-out use case. The constructor and create only keep the providers. get resolves them all on
 * every call, in parameter order, and delegates to the static method, which fails on a null
 * return. That static method can also be called with ready objects when no providers are involved.
 */
package com.telretra.super6.di.modules;

import com.telretra.super6.authentication.cactus.SSOQuickLogin;
import com.telretra.super6.authentication.cactus.SSORemoteMigrationStatus;
import com.telretra.super6.authentication.cactus.SSOTokenLocalDataStore;
import com.telretra.super6.data.auth.AuthParamsProvider;
import com.telretra.super6.data.banner.AppConfigLocalDataSource;
import com.telretra.super6.domain.auth.GetTokenSetFromAuthCodeUseCase;
import com.telretra.super6.domain.auth.SignOutUseCase;
import com.telretra.super6.ui.AuthViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthActivityModule_ProvideAuthViewModelFactoryFactory implements Factory<AuthViewModelFactory> {
  private final AuthActivityModule module;

  private final Provider<GetTokenSetFromAuthCodeUseCase> tokenSetFromAuthCodeUseCaseProvider;

  /**
   * Typed Provider<AuthParamsProvider>: its get yields the AuthParamsProvider object itself, which
   * goes to the module as a single argument.
   */
  private final Provider<AuthParamsProvider> authParamsProvider;

  private final Provider<SSOTokenLocalDataStore> ssoTokenLocalDataStoreProvider;

  /**
   * Source of the AppConfigLocalDataSource that the module receives as storedConfig.
   */
  private final Provider<AppConfigLocalDataSource> storedConfigProvider;

  private final Provider<SSORemoteMigrationStatus> ssoRemoteMigrationStatusProvider;

  private final Provider<SSOQuickLogin> ssoQuickLoginProvider;

  /**
   * Supplies the SignOutUseCase passed as oauthSignOutUseCase. The sign-out factory in this
   * package produces the same type.
   */
  private final Provider<SignOutUseCase> oauthSignOutUseCaseProvider;

  public AuthActivityModule_ProvideAuthViewModelFactoryFactory(AuthActivityModule module,
      Provider<GetTokenSetFromAuthCodeUseCase> tokenSetFromAuthCodeUseCaseProvider,
      Provider<AuthParamsProvider> authParamsProvider,
      Provider<SSOTokenLocalDataStore> ssoTokenLocalDataStoreProvider,
      Provider<AppConfigLocalDataSource> storedConfigProvider,
      Provider<SSORemoteMigrationStatus> ssoRemoteMigrationStatusProvider,
      Provider<SSOQuickLogin> ssoQuickLoginProvider,
      Provider<SignOutUseCase> oauthSignOutUseCaseProvider) {
    this.module = module;
    this.tokenSetFromAuthCodeUseCaseProvider = tokenSetFromAuthCodeUseCaseProvider;
    this.authParamsProvider = authParamsProvider;
    this.ssoTokenLocalDataStoreProvider = ssoTokenLocalDataStoreProvider;
    this.storedConfigProvider = storedConfigProvider;
    this.ssoRemoteMigrationStatusProvider = ssoRemoteMigrationStatusProvider;
    this.ssoQuickLoginProvider = ssoQuickLoginProvider;
    this.oauthSignOutUseCaseProvider = oauthSignOutUseCaseProvider;
  }

  /**
   * All seven providers are called on every get before the module method runs, so an exception
   * from any one of them stops creation before the module is reached.
   */
  @Override
  public AuthViewModelFactory get() {
    return provideAuthViewModelFactory(module, tokenSetFromAuthCodeUseCaseProvider.get(), authParamsProvider.get(), ssoTokenLocalDataStoreProvider.get(), storedConfigProvider.get(), ssoRemoteMigrationStatusProvider.get(), ssoQuickLoginProvider.get(), oauthSignOutUseCaseProvider.get());
  }

  public static AuthActivityModule_ProvideAuthViewModelFactoryFactory create(
      AuthActivityModule module,
      Provider<GetTokenSetFromAuthCodeUseCase> tokenSetFromAuthCodeUseCaseProvider,
      Provider<AuthParamsProvider> authParamsProvider,
      Provider<SSOTokenLocalDataStore> ssoTokenLocalDataStoreProvider,
      Provider<AppConfigLocalDataSource> storedConfigProvider,
      Provider<SSORemoteMigrationStatus> ssoRemoteMigrationStatusProvider,
      Provider<SSOQuickLogin> ssoQuickLoginProvider,
      Provider<SignOutUseCase> oauthSignOutUseCaseProvider) {
    return new AuthActivityModule_ProvideAuthViewModelFactoryFactory(module, tokenSetFromAuthCodeUseCaseProvider, authParamsProvider, ssoTokenLocalDataStoreProvider, storedConfigProvider, ssoRemoteMigrationStatusProvider, ssoQuickLoginProvider, oauthSignOutUseCaseProvider);
  }

  public static AuthViewModelFactory provideAuthViewModelFactory(AuthActivityModule instance,
      GetTokenSetFromAuthCodeUseCase tokenSetFromAuthCodeUseCase,
      AuthParamsProvider authParamsProvider, SSOTokenLocalDataStore ssoTokenLocalDataStore,
      AppConfigLocalDataSource storedConfig, SSORemoteMigrationStatus ssoRemoteMigrationStatus,
      SSOQuickLogin ssoQuickLogin, SignOutUseCase oauthSignOutUseCase) {
    // checkNotNullFromProvides raises NullPointerException on a null factory, so code that injects
    // it never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthViewModelFactory(tokenSetFromAuthCodeUseCase, authParamsProvider, ssoTokenLocalDataStore, storedConfig, ssoRemoteMigrationStatus, ssoQuickLogin, oauthSignOutUseCase));
  }
}
