/*
 * Builds LocationViewModelFactory from a location verifier, a webview-availability verifier and
 * the banner router. The webview verifier is created here with no dependencies, while the other
 * two come from elsewhere in the graph.
 */
package com.telretra.super6.di.modules

import com.telretra.super6.helpers.LocationVerifier
import com.telretra.super6.ui.AppConfigBannerRouter
import com.telretra.super6.ui.LocationViewModelFactory
import com.telretra.super6.ui.WebviewAvailableRequirementVerifier
import dagger.Module
import dagger.Provides

@Module
class LocationActivityModule {

    @Provides
    fun provideLocationViewModelFactory(
        locationVerifier: LocationVerifier,
        webviewAvailableRequirementVerifier: WebviewAvailableRequirementVerifier,
        appConfigBannerPresenter: AppConfigBannerRouter
    ): LocationViewModelFactory {
        // Unscoped, so each injection gets a new factory and, through the provider below, a new
        // webview verifier.
        return LocationViewModelFactory(locationVerifier, webviewAvailableRequirementVerifier, appConfigBannerPresenter)
    }

    @Provides
    fun provideWebviewRequirementVerifier(): WebviewAvailableRequirementVerifier = WebviewAvailableRequirementVerifier()
}
