/*
 * Supplies the MainViewModelFactory by resolving four collaborators and passing them to
 * MainActivityModule.provideMainViewModelFactory: the OAuth controller, the SSO controller, the
 * app-config banner router and the remote migration status. Two of those types are produced by
 * other factories in this package. The OAuth controller comes from
 * MainActivityModule_ProvideOAuthControllerFactory, and SSORemoteMigrationStatus comes from
 * MainActivityModule_ProvideRemoteMigrationStatusFactory. As a result, building one view model
 * factory can set off the whole OAuth dependency chain.
 */
package com.telretra.super6.di.modules;

import com.telretra.super6.authentication.cactus.MainOAuthController;
import com.telretra.super6.authentication.cactus.MainSSOController;
import com.telretra.super6.authentication.cactus.SSORemoteMigrationStatus;
import com.telretra.super6.ui.AppConfigBannerRouter;
import com.telretra.super6.ui.MainViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideMainViewModelFactoryFactory implements Factory<MainViewModelFactory> {
  private final MainActivityModule module;

  /**
   * Resolving this provider is the costliest step in get(), since a MainOAuthController takes
   * thirteen dependencies of its own.
   */
  private final Provider<MainOAuthController> oAuthControllerProvider;

  private final Provider<MainSSOController> ssoControllerProvider;

  private final Provider<AppConfigBannerRouter> appConfigBannerRouterProvider;

  /**
   * SSORemoteMigrationStatus is needed both here and by the OAuth controller factory; whether both
   * receive the same object depends on how that binding is scoped.
   */
  private final Provider<SSORemoteMigrationStatus> ssoRemoteMigrationStatusProvider;

  public MainActivityModule_ProvideMainViewModelFactoryFactory(MainActivityModule module,
      Provider<MainOAuthController> oAuthControllerProvider,
      Provider<MainSSOController> ssoControllerProvider,
      Provider<AppConfigBannerRouter> appConfigBannerRouterProvider,
      Provider<SSORemoteMigrationStatus> ssoRemoteMigrationStatusProvider) {
    this.module = module;
    this.oAuthControllerProvider = oAuthControllerProvider;
    this.ssoControllerProvider = ssoControllerProvider;
    this.appConfigBannerRouterProvider = appConfigBannerRouterProvider;
    this.ssoRemoteMigrationStatusProvider = ssoRemoteMigrationStatusProvider;
  }

  @Override
  public MainViewModelFactory get() {
    // The four providers are resolved left to right: OAuth controller, SSO controller, banner
    // router, migration status. If an earlier one throws, the later ones are not resolved and the
    // module is not called.
    return provideMainViewModelFactory(module, oAuthControllerProvider.get(), ssoControllerProvider.get(), appConfigBannerRouterProvider.get(), ssoRemoteMigrationStatusProvider.get());
  }

  public static MainActivityModule_ProvideMainViewModelFactoryFactory create(
      MainActivityModule module, Provider<MainOAuthController> oAuthControllerProvider,
      Provider<MainSSOController> ssoControllerProvider,
      Provider<AppConfigBannerRouter> appConfigBannerRouterProvider,
      Provider<SSORemoteMigrationStatus> ssoRemoteMigrationStatusProvider) {
    return new MainActivityModule_ProvideMainViewModelFactoryFactory(module, oAuthControllerProvider, ssoControllerProvider, appConfigBannerRouterProvider, ssoRemoteMigrationStatusProvider);
  }

  /**
   * All four parameter types differ, so the arguments cannot be silently swapped; a mismatch with
   * the module signature would fail to compile.
   */
  public static MainViewModelFactory provideMainViewModelFactory(MainActivityModule instance,
      MainOAuthController oAuthController, MainSSOController ssoController,
      AppConfigBannerRouter appConfigBannerRouter,
      SSORemoteMigrationStatus ssoRemoteMigrationStatus) {
    // A null MainViewModelFactory from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMainViewModelFactory(oAuthController, ssoController, appConfigBannerRouter, ssoRemoteMigrationStatus));
  }
}
