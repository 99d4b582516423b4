/*
 * Builds the AppConfigBannerRouter through AppConfigModule from four inputs: a force-upgrade
 * requirement, the app-config use case, the app-background LiveData and the connectivity manager.
 * Each input comes from its own Provider and is resolved only when get() runs, so creating this
 * factory creates none of them. get() pulls one value from each Provider in constructor order. It
 * passes them to the static provide method, which calls the module and rejects a null router.
 */
package com.telretra.super6.di.modules;

import androidx.lifecycle.MutableLiveData;

import com.telretra.super6.domain.appconfig.ForceUpgradeRequirement;
import com.telretra.super6.domain.appconfig.GetAppConfigUseCase;
import com.telretra.super6.helpers.ConnectivityManager;
import com.telretra.super6.ui.AppConfigBannerRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;

public final class AppConfigModule_ProvideAppConfigBannerRouterFactory implements Factory<AppConfigBannerRouter> {
  private final AppConfigModule module;

  private final Provider<ForceUpgradeRequirement> forceUpgradeRequirementProvider;

  private final Provider<GetAppConfigUseCase> getAppConfigUseCaseProvider;

  /**
   * Provider of the background LiveData handed to the router; it is queried again on every get().
   */
  private final Provider<MutableLiveData<Unit>> appBackgroundLiveDataProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public AppConfigModule_ProvideAppConfigBannerRouterFactory(AppConfigModule module,
      Provider<ForceUpgradeRequirement> forceUpgradeRequirementProvider,
      Provider<GetAppConfigUseCase> getAppConfigUseCaseProvider,
      Provider<MutableLiveData<Unit>> appBackgroundLiveDataProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.forceUpgradeRequirementProvider = forceUpgradeRequirementProvider;
    this.getAppConfigUseCaseProvider = getAppConfigUseCaseProvider;
    this.appBackgroundLiveDataProvider = appBackgroundLiveDataProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public AppConfigBannerRouter get() {
    // Every call fetches fresh values from the four Providers and invokes the module again; this
    // factory keeps no router between calls.
    return provideAppConfigBannerRouter(module, forceUpgradeRequirementProvider.get(), getAppConfigUseCaseProvider.get(), appBackgroundLiveDataProvider.get(), connectivityManagerProvider.get());
  }

  public static AppConfigModule_ProvideAppConfigBannerRouterFactory create(AppConfigModule module,
      Provider<ForceUpgradeRequirement> forceUpgradeRequirementProvider,
      Provider<GetAppConfigUseCase> getAppConfigUseCaseProvider,
      Provider<MutableLiveData<Unit>> appBackgroundLiveDataProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new AppConfigModule_ProvideAppConfigBannerRouterFactory(module, forceUpgradeRequirementProvider, getAppConfigUseCaseProvider, appBackgroundLiveDataProvider, connectivityManagerProvider);
  }

  /**
   * Lets callers pass dependencies that are already resolved. Throws NullPointerException if the
   * module method returns null.
   */
  public static AppConfigBannerRouter provideAppConfigBannerRouter(AppConfigModule instance,
      ForceUpgradeRequirement forceUpgradeRequirement, GetAppConfigUseCase getAppConfigUseCase,
      MutableLiveData<Unit> appBackgroundLiveData, ConnectivityManager connectivityManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppConfigBannerRouter(forceUpgradeRequirement, getAppConfigUseCase, appBackgroundLiveData, connectivityManager));
  }
}
