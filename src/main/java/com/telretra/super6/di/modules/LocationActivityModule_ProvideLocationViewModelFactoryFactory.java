/*
 * Builds the LocationViewModelFactory from three collaborators: a LocationVerifier, a
 * WebviewAvailableRequirementVerifier and an AppConfigBannerRouter. get resolves each from its
 * provider in that order and passes them, with the held LocationActivityModule, to the static
 * provide method, which calls the module and throws NullPointerException if it returns null. The
 * product is itself a factory type, so this class produces that factory, not a view model.
 */
package com.telretra.super6.di.modules;

import com.telretra.super6.helpers.LocationVerifier;
import com.telretra.super6.ui.AppConfigBannerRouter;
import com.telretra.super6.ui.LocationViewModelFactory;
import com.telretra.super6.ui.WebviewAvailableRequirementVerifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationActivityModule_ProvideLocationViewModelFactoryFactory implements Factory<LocationViewModelFactory> {
  private final LocationActivityModule module;

  /**
   * Each provider is held unresolved, so get, not the constructor, decides when the dependency is
   * obtained.
   */
  private final Provider<LocationVerifier> locationVerifierProvider;

  private final Provider<WebviewAvailableRequirementVerifier> webviewAvailableRequirementVerifierProvider;

  private final Provider<AppConfigBannerRouter> appConfigBannerPresenterProvider;

  public LocationActivityModule_ProvideLocationViewModelFactoryFactory(
      LocationActivityModule module, Provider<LocationVerifier> locationVerifierProvider,
      Provider<WebviewAvailableRequirementVerifier> webviewAvailableRequirementVerifierProvider,
      Provider<AppConfigBannerRouter> appConfigBannerPresenterProvider) {
    this.module = module;
    this.locationVerifierProvider = locationVerifierProvider;
    this.webviewAvailableRequirementVerifierProvider = webviewAvailableRequirementVerifierProvider;
    this.appConfigBannerPresenterProvider = appConfigBannerPresenterProvider;
  }

  @Override
  public LocationViewModelFactory get() {
    // All three providers are queried on every call, so each get yields the result of a fresh
    // module call.
    return provideLocationViewModelFactory(module, locationVerifierProvider.get(), webviewAvailableRequirementVerifierProvider.get(), appConfigBannerPresenterProvider.get());
  }

  public static LocationActivityModule_ProvideLocationViewModelFactoryFactory create(
      LocationActivityModule module, Provider<LocationVerifier> locationVerifierProvider,
      Provider<WebviewAvailableRequirementVerifier> webviewAvailableRequirementVerifierProvider,
      Provider<AppConfigBannerRouter> appConfigBannerPresenterProvider) {
    return new LocationActivityModule_ProvideLocationViewModelFactoryFactory(module, locationVerifierProvider, webviewAvailableRequirementVerifierProvider, appConfigBannerPresenterProvider);
  }

  public static LocationViewModelFactory provideLocationViewModelFactory(
      LocationActivityModule instance, LocationVerifier locationVerifier,
      WebviewAvailableRequirementVerifier webviewAvailableRequirementVerifier,
      AppConfigBannerRouter appConfigBannerPresenter) {
    // The module method's parameter order is location verifier, webview verifier, then banner
    // router; the distinct types keep a reordered call from compiling.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationViewModelFactory(locationVerifier, webviewAvailableRequirementVerifier, appConfigBannerPresenter));
  }
}
