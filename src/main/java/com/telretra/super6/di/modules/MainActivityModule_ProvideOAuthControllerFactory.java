/*
 * Assembles the MainOAuthController from thirteen collaborators by resolving each provider and
 * passing the values to MainActivityModule.provideOAuthController. Several inputs come from
 * sibling factories in this package: the token-set and product-link use cases, and
 * SSORemoteMigrationStatus. The constructor only stores the providers. All resolution happens in
 * get(), which is where a failure in any dependency shows up. The same controller type is in turn
 * the first input of the main view model factory.
 */
package com.telretra.super6.di.modules;

import android.app.Application;

import com.telretra.super6.application.ApplicationSettings;
import com.telretra.super6.authentication.BiometricsOSRequirementVerifier;
import com.telretra.super6.authentication.cactus.MainOAuthController;
import com.telretra.super6.authentication.cactus.SSOQuickLogin;
import com.telretra.super6.authentication.cactus.SSORemoteMigrationStatus;
import com.telretra.super6.authentication.cactus.SSOTokenLocalDataStore;
import com.telretra.super6.domain.auth.GetProductLinkUseCase;
import com.telretra.super6.domain.auth.GetTokenSetUseCase;
import com.telretra.super6.domain.auth.GetTransferTokenUseCase;
import com.telretra.super6.domain.auth.LegacyCredentialsRequirementVerifier;
import com.telretra.super6.domain.auth.RefreshTokenUseCase;
import com.telretra.super6.domain.auth.SignOutUseCase;
import com.telretra.super6.domain.auth.UserSecuredSessionVerifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideOAuthControllerFactory implements Factory<MainOAuthController> {
  private final MainActivityModule module;

  /**
   * Supplies the UserSecuredSessionVerifier; it is the first value resolved in get() and the first
   * argument passed to the module.
   */
  private final Provider<UserSecuredSessionVerifier> userSecuredSessionRequirementVerifierProvider;

  private final Provider<SignOutUseCase> signOutUseCaseProvider;

  private final Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider;

  private final Provider<GetTransferTokenUseCase> getTransferTokenUseCaseProvider;

  private final Provider<ApplicationSettings> applicationSettingsProvider;

  /**
   * Its GetTokenSetUseCase is built by MainActivityModule_ProvideGetTokenSetUseCaseFactory from a
   * dispatcher and an AuthenticationRepository.
   */
  private final Provider<GetTokenSetUseCase> getTokenSetUseCaseProvider;

  private final Provider<LegacyCredentialsRequirementVerifier> legacyCredentialsRequirementProvider;

  private final Provider<BiometricsOSRequirementVerifier> biometricsOSRequirementProvider;

  /**
   * Its GetProductLinkUseCase is built by MainActivityModule_ProvideGetProductLinkUseCaseFactory
   * from the same two kinds of input.
   */
  private final Provider<GetProductLinkUseCase> getProductLinkUseCaseProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SSOTokenLocalDataStore> ssoTokenLocalDataStoreProvider;

  /**
   * The SSORemoteMigrationStatus type is also required by the main view model factory; another
   * factory here builds it from SharedPreferences.
   */
  private final Provider<SSORemoteMigrationStatus> ssoRemoteMigrationStatusProvider;

  private final Provider<SSOQuickLogin> ssoQuickLoginProvider;

  /**
   * Only the provider references are stored here; none is resolved, so creating this factory
   * instantiates none of the thirteen dependencies.
   */
  public MainActivityModule_ProvideOAuthControllerFactory(MainActivityModule module,
      Provider<UserSecuredSessionVerifier> userSecuredSessionRequirementVerifierProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider,
      Provider<GetTransferTokenUseCase> getTransferTokenUseCaseProvider,
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<GetTokenSetUseCase> getTokenSetUseCaseProvider,
      Provider<LegacyCredentialsRequirementVerifier> legacyCredentialsRequirementProvider,
      Provider<BiometricsOSRequirementVerifier> biometricsOSRequirementProvider,
      Provider<GetProductLinkUseCase> getProductLinkUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<SSOTokenLocalDataStore> ssoTokenLocalDataStoreProvider,
      Provider<SSORemoteMigrationStatus> ssoRemoteMigrationStatusProvider,
      Provider<SSOQuickLogin> ssoQuickLoginProvider) {
    this.module = module;
    this.userSecuredSessionRequirementVerifierProvider = userSecuredSessionRequirementVerifierProvider;
    this.signOutUseCaseProvider = signOutUseCaseProvider;
    this.refreshTokenUseCaseProvider = refreshTokenUseCaseProvider;
    this.getTransferTokenUseCaseProvider = getTransferTokenUseCaseProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.getTokenSetUseCaseProvider = getTokenSetUseCaseProvider;
    this.legacyCredentialsRequirementProvider = legacyCredentialsRequirementProvider;
    this.biometricsOSRequirementProvider = biometricsOSRequirementProvider;
    this.getProductLinkUseCaseProvider = getProductLinkUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.ssoTokenLocalDataStoreProvider = ssoTokenLocalDataStoreProvider;
    this.ssoRemoteMigrationStatusProvider = ssoRemoteMigrationStatusProvider;
    this.ssoQuickLoginProvider = ssoQuickLoginProvider;
  }

  @Override
  public MainOAuthController get() {
    // Java evaluates these thirteen get() calls left to right in the order written. If any
    // provider throws, the values already resolved are dropped and the module method never runs.
    // Each call repeats every resolution, because no controller is kept between calls.
    return provideOAuthController(module, userSecuredSessionRequirementVerifierProvider.get(), signOutUseCaseProvider.get(), refreshTokenUseCaseProvider.get(), getTransferTokenUseCaseProvider.get(), applicationSettingsProvider.get(), getTokenSetUseCaseProvider.get(), legacyCredentialsRequirementProvider.get(), biometricsOSRequirementProvider.get(), getProductLinkUseCaseProvider.get(), applicationProvider.get(), ssoTokenLocalDataStoreProvider.get(), ssoRemoteMigrationStatusProvider.get(), ssoQuickLoginProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same fourteen arguments in the same order.
   */
  public static MainActivityModule_ProvideOAuthControllerFactory create(
      MainActivityModule module,
      Provider<UserSecuredSessionVerifier> userSecuredSessionRequirementVerifierProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider,
      Provider<GetTransferTokenUseCase> getTransferTokenUseCaseProvider,
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<GetTokenSetUseCase> getTokenSetUseCaseProvider,
      Provider<LegacyCredentialsRequirementVerifier> legacyCredentialsRequirementProvider,
      Provider<BiometricsOSRequirementVerifier> biometricsOSRequirementProvider,
      Provider<GetProductLinkUseCase> getProductLinkUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<SSOTokenLocalDataStore> ssoTokenLocalDataStoreProvider,
      Provider<SSORemoteMigrationStatus> ssoRemoteMigrationStatusProvider,
      Provider<SSOQuickLogin> ssoQuickLoginProvider) {
    return new MainActivityModule_ProvideOAuthControllerFactory(module, userSecuredSessionRequirementVerifierProvider, signOutUseCaseProvider, refreshTokenUseCaseProvider, getTransferTokenUseCaseProvider, applicationSettingsProvider, getTokenSetUseCaseProvider, legacyCredentialsRequirementProvider, biometricsOSRequirementProvider, getProductLinkUseCaseProvider, applicationProvider, ssoTokenLocalDataStoreProvider, ssoRemoteMigrationStatusProvider, ssoQuickLoginProvider);
  }

  /**
   * The short parameter names souc, rtuc, gttuc, gtsuc and gpluc are passed straight through in
   * the same positions to the module method. Because every parameter has a different type, a
   * reordering would not compile.
   */
  public static MainOAuthController provideOAuthController(MainActivityModule instance,
      UserSecuredSessionVerifier userSecuredSessionRequirementVerifier,
      SignOutUseCase souc, RefreshTokenUseCase rtuc, GetTransferTokenUseCase gttuc,
      ApplicationSettings applicationSettings, GetTokenSetUseCase gtsuc,
      LegacyCredentialsRequirementVerifier legacyCredentialsRequirement,
      BiometricsOSRequirementVerifier biometricsOSRequirement, GetProductLinkUseCase gpluc,
      Application application, SSOTokenLocalDataStore ssoTokenLocalDataStore,
      SSORemoteMigrationStatus ssoRemoteMigrationStatus, SSOQuickLogin ssoQuickLogin) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns a null
    // controller, so no null ever reaches the view model factory.
    return Preconditions.checkNotNullFromProvides(instance.provideOAuthController(userSecuredSessionRequirementVerifier, souc, rtuc, gttuc, applicationSettings, gtsuc, legacyCredentialsRequirement, biometricsOSRequirement, gpluc, application, ssoTokenLocalDataStore, ssoRemoteMigrationStatus, ssoQuickLogin));
  }
}
