/*
 * Builds LocationViewModel with the three collaborators it holds.
 */
package com.telretra.super6.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telretra.super6.helpers.LocationVerifier
import com.telretra.super6.helpers.RequirementVerifier

class LocationViewModelFactory(
    private val locationVerifier: LocationVerifier,
    private val osRequirementVerifier: RequirementVerifier,
    private val appConfigBannerRouter: AppConfigBannerRouter
) : ViewModelProvider.Factory {

    /**
     * Whatever modelClass is asked for, a LocationViewModel comes back, so this factory only fits
     * requests for that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return LocationViewModel(
            locationVerifier,
            osRequirementVerifier,
            appConfigBannerRouter
        ) as T
    }
}
