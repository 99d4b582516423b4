/*
 * Supplies MainViewModel to a ViewModelProvider, passing its four held dependencies straight
 * through to the constructor.
 */
package com.telretra.super6.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telretra.super6.authentication.cactus.MainOAuthController
import com.telretra.super6.authentication.cactus.MainSSOController
import com.telretra.super6.authentication.cactus.SSORemoteMigrationStatus

class MainViewModelFactory(
    private val oAuthController: MainOAuthController,
    private val ssoController: MainSSOController,
    private val appConfigBannerRouter: AppConfigBannerRouter,
    private val ssoRemoteMigrationStatus: SSORemoteMigrationStatus,
) : ViewModelProvider.Factory {

    /**
     * Ignores modelClass and always builds a MainViewModel, casting it to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        MainViewModel(
            oAuthController = oAuthController,
            ssoController = ssoController,
            bannerRouter = appConfigBannerRouter,
            ssoRemoteMigrationStatus = ssoRemoteMigrationStatus
        ) as T

}
