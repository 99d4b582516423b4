/*
 * Drives the main screen: it checks app config on lifecycle and network events and turns the
 * results into navigation, banner and home-page events. It also forwards authentication actions to
 * one of three controllers. The controller is picked again on every access from the remote
 * migration flag, and its progress and navigation listeners are set again each time. The UI
 * observes the two LiveData streams and the progress flag.
 */
package com.telretra.super6.ui

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telretra.super6.authentication.cactus.AuthController
import com.telretra.super6.authentication.cactus.MainOAuthController
import com.telretra.super6.authentication.cactus.MainSSOController
import com.telretra.super6.authentication.cactus.MainUnsetAuthTypeController
import com.telretra.super6.authentication.cactus.NavigationEvent
import com.telretra.super6.authentication.cactus.SSORemoteMigrationStatus
import com.telretra.super6.data.banner.UpgradeBanner
import com.telretra.super6.utility.S6Logger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Also a lifecycle observer, so onCreate and onStart run only once it has been added to a
 * lifecycle.
 */
internal class MainViewModel(
    private val oAuthController: MainOAuthController,
    private val ssoController: MainSSOController,
    private val bannerRouter: AppConfigBannerRouter,
    private val ssoRemoteMigrationStatus: SSORemoteMigrationStatus
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Set by the active controller through its authenticating listener, wired in
     * assignAuthController.
     */
    val showProgressIndicator = ObservableBoolean()

    private val unsetAuthTypeController = MainUnsetAuthTypeController()

    /**
     * Carries controller navigation events and the force-update and banner events from the app
     * config check. It is exposed read-only below.
     */
    private val internalNavigationEvents = SingleLiveEvent<NavigationEvent>()
    val navigationEventLiveData: LiveData<NavigationEvent>
        get() = internalNavigationEvents

    /**
     * Gets a value only when the config check started from onCreate finishes.
     */
    private val internalLoadHomeScreen = SingleLiveEvent<Unit>()
    val loadHomeScreenLiveData: LiveData<Unit>
        get() = internalLoadHomeScreen

    /**
     * Only logs failures of the config coroutines and posts no event. A check from onCreate that
     * throws before calling onFinished therefore never loads the home page.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        S6Logger.w(LOG_TAG, "Something went wrong while trying to authenticate user", throwable = throwable)
    }

    // Controllers

    private val authController: AuthController
        get() = assignAuthController()

    // Activity methods

    override fun onCreate(owner: LifecycleOwner) {
        // This is the only check that passes the continue handler, so the home page load follows
        // the first config check.
        getAppConfig(shouldContinueOnComplete = true)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        // This also runs right after onCreate, so a new screen checks config twice, but only the
        // onCreate run loads the home page.
        getAppConfig(shouldContinueOnComplete = false)
    }

    fun onNetworkConnected() {
        // Checks again for banners or forced updates when the network returns, without loading the
        // home page again.
        getAppConfig(shouldContinueOnComplete = false)
    }

    // Helper Methods

    // Picks the controller by remote migration state; an unknown state uses the unset controller
    private fun assignAuthController(): AuthController {
        val controller: AuthController = when (ssoRemoteMigrationStatus.userIsMigratedOnRemote()) {
            null -> unsetAuthTypeController
            true -> ssoController
            false -> oAuthController
        }
        // Listeners are attached on every access, because the chosen controller can change between
        // calls when the migration flag changes.
        controller.setIsAuthenticatingListener { showProgressIndicator.set(it) }
        controller.setNavigationEventListener { internalNavigationEvents.postValue(it) }
        return controller
    }

    private fun getAppConfig(shouldContinueOnComplete: Boolean) {
        viewModelScope.launch(exceptionHandler) {
            // For example, onStart passes false, so onFinished gets null and the check shows
            // banners or a forced update but posts no home-page event.
            val onCompleteHandler = if (shouldContinueOnComplete) { continueHandler } else { null }
            bannerRouter.checkAppConfig(
                onFinished = onCompleteHandler,
                handleForceUpdate = forceUpdateHandler,
                handleBanner = bannerHandler
            )
        }
    }

    private fun loadHomePage() {
        S6Logger.i(LOG_TAG, "[app-config][main] Send event to load home page")
        // postValue lets this run from any thread and delivers the value on the main thread.
        internalLoadHomeScreen.postValue(Unit)
    }

    // Controller Extension Methods

    fun onHomePageLoaded() {
        // Every forwarding method reads authController through its getter, so each call reads the
        // migration flag again and reattaches the listeners.
        authController.onHomePageLoaded(viewModelScope)
    }

    fun beginEnableBiometricFlow() {
        authController.beginEnableBiometricFlow(viewModelScope)
    }

    fun onBiometricAuthFailure() {
        authController.onBiometricAuthFailure()
    }

    fun onBiometricAuthSuccess(isLegacyAuthFlow: Boolean) {
        authController.onBiometricAuthSuccess(isLegacyAuthFlow, viewModelScope)
    }

    fun onBiometricAuthManual() {
        authController.onBiometricAuthManual()
    }

    fun onBiometricAuthError(errorCode: Int, errString: String) {
        authController.onBiometricAuthError(errorCode, errString, viewModelScope)
    }

    fun onProductLinkRequest(url: String) {
        authController.onProductLinkRequest(url, viewModelScope)
    }

    fun refreshToken() {
        authController.refreshToken(viewModelScope)
    }

    fun logout(isHardLogout: Boolean) {
        authController.onLogoutRequested(isHardLogout, viewModelScope)
    }

    @Throws(InterruptedException::class)
    fun getToken(): String? {
        // The lookup runs in viewModelScope, and the calling thread then blocks in runBlocking
        // until the result arrives. A null token is returned unchanged.
        val deferred = viewModelScope.async {
            authController.getToken()
        }
        return runBlocking {
            // Throws CancellationException if viewModelScope has already been cancelled.
            deferred.await()
        }
    }

    fun onLoginRequested() {
        authController.onLoginRequested()
    }

    // Handlers

    private val forceUpdateHandler =  { banner: UpgradeBanner ->
        S6Logger.i(LOG_TAG, "[app-config][main] Send event to force update")
        internalNavigationEvents.postValue(NavigationEvent.ForceUpdate(banner))
    }

    /**
     * The handlers are properties initialised during construction, so they already exist when a
     * lifecycle callback first calls getAppConfig.
     */
    private val bannerHandler = { title: String, description: String ->
        S6Logger.i(LOG_TAG, "[app-config][main] Send event to show banner")
        internalNavigationEvents.postValue(NavigationEvent.Banner(title, description))
    }

    /**
     * Handed to checkAppConfig only when shouldContinueOnComplete is true.
     */
    private val continueHandler = {
        loadHomePage()
    }

    // Companion

    companion object {
        private const val LOG_TAG = "MainViewModel"
    }
}
