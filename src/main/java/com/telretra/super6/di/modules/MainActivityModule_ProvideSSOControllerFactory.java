/*
 * Supplies a MainSSOController for injection by passing eight dependencies to
 * MainActivityModule.provideSSOController. The constructor and create only store the module and
 * the eight providers, so nothing is resolved until get() runs. get() then asks each provider for
 * a value and hands the results to the static provideSSOController, which can also be called
 * directly with ready-made values. No controller is kept in this class, so each get() call has the
 * module build its result again from freshly requested dependencies.
 */
package com.telretra.super6.di.modules;

import android.app.Application;
import android.content.SharedPreferences;

import com.telretra.super6.authentication.BiometricsOSRequirementVerifier;
import com.telretra.super6.authentication.cactus.MainSSOController;
import com.telretra.super6.authentication.cactus.SSOQuickLogin;
import com.telretra.super6.authentication.cactus.SSORemoteMigrationStatus;
import com.telretra.super6.authentication.cactus.SSOTokenLocalDataStore;
import com.telretra.super6.authentication.cactus.transfers.SSOOneTimeTokenService;
import com.telretra.super6.helpers.CookieHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideSSOControllerFactory implements Factory<MainSSOController> {
  /**
   * Module whose provideSSOController does the real construction; the same instance serves every
   * get() call.
   */
  private final MainActivityModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<SSOTokenLocalDataStore> ssoTokenLocalDataStoreProvider;

  private final Provider<SSOQuickLogin> ssoQuickLoginProvider;

  private final Provider<CookieHelper> cookieHelperProvider;

  private final Provider<BiometricsOSRequirementVerifier> biometricsOSRequirementVerifierProvider;

  private final Provider<SSORemoteMigrationStatus> ssoRemoteMigrationStatusProvider;

  /**
   * Yields the SharedPreferences that the module receives as its userStore argument; which
   * preferences file that is depends on the binding feeding this provider.
   */
  private final Provider<SharedPreferences> userStoreProvider;

  private final Provider<SSOOneTimeTokenService> oneTimeTokenServiceProvider;

  /**
   * Only stores references; no provider is called here, so building the factory does not create or
   * touch any dependency.
   */
  public MainActivityModule_ProvideSSOControllerFactory(MainActivityModule module,
      Provider<Application> applicationProvider,
      Provider<SSOTokenLocalDataStore> ssoTokenLocalDataStoreProvider,
      Provider<SSOQuickLogin> ssoQuickLoginProvider, Provider<CookieHelper> cookieHelperProvider,
      Provider<BiometricsOSRequirementVerifier> biometricsOSRequirementVerifierProvider,
      Provider<SSORemoteMigrationStatus> ssoRemoteMigrationStatusProvider,
      Provider<SharedPreferences> userStoreProvider,
      Provider<SSOOneTimeTokenService> oneTimeTokenServiceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.ssoTokenLocalDataStoreProvider = ssoTokenLocalDataStoreProvider;
    this.ssoQuickLoginProvider = ssoQuickLoginProvider;
    this.cookieHelperProvider = cookieHelperProvider;
    this.biometricsOSRequirementVerifierProvider = biometricsOSRequirementVerifierProvider;
    this.ssoRemoteMigrationStatusProvider = ssoRemoteMigrationStatusProvider;
    this.userStoreProvider = userStoreProvider;
    this.oneTimeTokenServiceProvider = oneTimeTokenServiceProvider;
  }

  @Override
  public MainSSOController get() {
    // Providers are called left to right in parameter order on every invocation, so a provider
    // that creates objects gives a new one to each controller built here.
    return provideSSOController(module, applicationProvider.get(), ssoTokenLocalDataStoreProvider.get(), ssoQuickLoginProvider.get(), cookieHelperProvider.get(), biometricsOSRequirementVerifierProvider.get(), ssoRemoteMigrationStatusProvider.get(), userStoreProvider.get(), oneTimeTokenServiceProvider.get());
  }

  /**
   * Static alternative to the constructor with the same arguments; it returns a new factory each
   * time it is called.
   */
  public static MainActivityModule_ProvideSSOControllerFactory create(MainActivityModule module,
      Provider<Application> applicationProvider,
      Provider<SSOTokenLocalDataStore> ssoTokenLocalDataStoreProvider,
      Provider<SSOQuickLogin> ssoQuickLoginProvider, Provider<CookieHelper> cookieHelperProvider,
      Provider<BiometricsOSRequirementVerifier> biometricsOSRequirementVerifierProvider,
      Provider<SSORemoteMigrationStatus> ssoRemoteMigrationStatusProvider,
      Provider<SharedPreferences> userStoreProvider,
      Provider<SSOOneTimeTokenService> oneTimeTokenServiceProvider) {
    return new MainActivityModule_ProvideSSOControllerFactory(module, applicationProvider, ssoTokenLocalDataStoreProvider, ssoQuickLoginProvider, cookieHelperProvider, biometricsOSRequirementVerifierProvider, ssoRemoteMigrationStatusProvider, userStoreProvider, oneTimeTokenServiceProvider);
  }

  public static MainSSOController provideSSOController(MainActivityModule module,
      Application application, SSOTokenLocalDataStore ssoTokenLocalDataStore,
      SSOQuickLogin ssoQuickLogin, CookieHelper cookieHelper,
      BiometricsOSRequirementVerifier biometricsOSRequirementVerifier,
      SSORemoteMigrationStatus ssoRemoteMigrationStatus, SharedPreferences userStore,
      SSOOneTimeTokenService oneTimeTokenService) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // missing controller fails here instead of inside the class that injected it.
    return Preconditions.checkNotNullFromProvides(module.provideSSOController(application, ssoTokenLocalDataStore, ssoQuickLogin, cookieHelper, biometricsOSRequirementVerifier, ssoRemoteMigrationStatus, userStore, oneTimeTokenService));
  }
}
