package com.telretra.super6.ui

import androidx.lifecycle.MutableLiveData
import com.telretra.super6.data.banner.AppConfig
import com.telretra.super6.data.banner.UpgradeBanner
import com.telretra.super6.domain.Result
import com.telretra.super6.domain.appconfig.ForceUpgradeRequirement
import com.telretra.super6.domain.appconfig.GetAppConfigUseCase
import com.telretra.super6.helpers.ConnectivityManager
import com.telretra.super6.utility.S6Logger

/**
 * Fetches the app config and routes it: a force update first, then a service banner, otherwise
 * the caller continues. One instance serves every screen.
 *
 * The fetched config is kept and reused by later checks until the app goes to background or the
 * network comes back; the next check after either fetches it again.
 */
class AppConfigBannerRouter(
    private val forceUpgradeRequirement: ForceUpgradeRequirement,
    private val getAppConfigUseCase: GetAppConfigUseCase,
    appBackgroundLiveData: MutableLiveData<Unit>,
    connectivityManager: ConnectivityManager
) {

    @Volatile
    private var lastAppConfig: AppConfig? = null

    init {
        // Both LiveData are app-wide, so they are observed for the life of this singleton.
        appBackgroundLiveData.observeForever {
            S6Logger.i(LOG_TAG, "[app-config] App went to background, config will be fetched again")
            lastAppConfig = null
        }
        connectivityManager.observeForever { connected ->
            if (connected) {
                S6Logger.i(LOG_TAG, "[app-config] Network available, config will be fetched again")
                lastAppConfig = null
            }
        }
    }

    /**
     * Calls exactly one of the handlers: handleForceUpdate when the config's minimum version is
     * above this app's, else handleBanner when the service banner is to be shown, else onFinished
     * (when given). A config that cannot be fetched, with no cached copy, throws the fetch error.
     */
    suspend fun checkAppConfig(
        onFinished: (() -> Unit)?,
        handleForceUpdate: (UpgradeBanner) -> Unit,
        handleBanner: (String, String) -> Unit
    ) {
        val appConfig = lastAppConfig ?: fetchAppConfig()
        val upgradeBanner = appConfig.upgradeBanner
        val serviceBanner = appConfig.serviceBanner

        if (upgradeBanner != null && forceUpgradeRequirement.isUpgradeRequired(upgradeBanner.minimumAppVersion)) {
            S6Logger.i(LOG_TAG, "[app-config] Minimum version ${upgradeBanner.minimumAppVersion} not met, force update")
            handleForceUpdate(upgradeBanner)
        } else if (serviceBanner?.showBanner == true) {
            S6Logger.i(LOG_TAG, "[app-config] Service banner to show")
            handleBanner(serviceBanner.titleHtml.orEmpty(), serviceBanner.bodyHtml.orEmpty())
        } else {
            S6Logger.i(LOG_TAG, "[app-config] Nothing to show")
            onFinished?.invoke()
        }
    }

    private suspend fun fetchAppConfig(): AppConfig =
        when (val result = getAppConfigUseCase()) {
            is Result.Success -> result.data.also { lastAppConfig = it }
            is Result.Error -> throw result.exception
        }

    companion object {
        private const val LOG_TAG = "AppConfigBannerRouter"
    }
}
