/*
 * Runs a startup gate: on lifecycle creation it asks the banner router to check app config, and it
 * hands over a handler that leads into the location gate. On later starts it hands over no such
 * handler. The gate either reuses a cached eligible result or posts LocationCheck, so the UI
 * fetches a location and reports back through checkLocation(Location) or locationUnavailable(). A
 * passing check emits RunCookieConsent, and onConsent then picks Home or an OS error. Coroutine
 * failures are logged and turn retry back on.
 */
package com.telretra.super6.ui

import android.location.Location
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telretra.super6.data.banner.UpgradeBanner
import com.telretra.super6.helpers.LocationVerifier
import com.telretra.super6.helpers.RequirementVerifier
import com.telretra.super6.utility.S6Logger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class LocationViewModel(
    private val locationVerifier: LocationVerifier,
    private val osRequirementVerifier: RequirementVerifier,
    private val bannerRouter: AppConfigBannerRouter
) : ViewModel(), DefaultLifecycleObserver {

    companion object {
        private val LOG_TAG: String = LocationViewModel::class.java.name
    }

    /**
     * Cached outcome of the last verification, read by toLocationGate to skip a new check; starts
     * false, so the first gate always asks for a location.
     */
    private var hasEligibleLocation = false
    /**
     * Set false when a check starts, and true on an unavailable location, a failed verification or
     * any uncaught coroutine error.
     */
    val canRetry = ObservableBoolean()
    private val internalErrorEventLiveData = SingleLiveEvent<UiErrorEvent>()
    private val internalNavigationEventLiveData = SingleLiveEvent<NavigationEvent>()
    private val internalStartupEventLiveData = SingleLiveEvent<StartupEvent>()

    /**
     * Shared by both coroutines this class launches, so any throwable from verification or the
     * config check ends with retry enabled.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        S6Logger.w(LOG_TAG, "Something went wrong while trying to check location", throwable = throwable)
        canRetry.set(true)
    }

    val errorEventLiveData: LiveData<UiErrorEvent>
        get() = internalErrorEventLiveData

    val navigationEventLiveData: LiveData<NavigationEvent>
        get() = internalNavigationEventLiveData

    val startupEventLiveData: LiveData<StartupEvent>
        get() = internalStartupEventLiveData

    /**
     * Only the creation path passes true, so only this call supplies the location gate handler.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        getAppConfig(true)
    }

    override fun onCleared() {
        super.onCleared()
        S6Logger.i(LOG_TAG, "Clear location scope")
    }

    /**
     * On first launch onCreate and then onStart both fire, so the config check runs twice, and
     * only the first run carries the gate handler.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        getAppConfig(false)
    }

    fun onConsent() {
        S6Logger.i(LOG_TAG, "On consent proceed")
        notifyObserversForEligibleLocation()
    }

    fun onRetryClick() {
        S6Logger.i(LOG_TAG, "On retry clicked")
        startCheckLocationJob()
    }

    private fun startCheckLocationJob() {
        checkLocation()
    }

    /**
     * Fetches nothing itself; the observer of LocationCheck must get a location and call one of
     * the public callbacks below.
     */
    private fun checkLocation() {
        canRetry.set(false)
        S6Logger.i(LOG_TAG, "Getting current location...")
        internalNavigationEventLiveData.postValue(NavigationEvent.LocationCheck)
    }

    fun locationUnavailable() {
        internalErrorEventLiveData.value = UiErrorEvent.LocationUnknown
        canRetry.set(true)
        S6Logger.i(LOG_TAG, "Could not retrieve location! can retry : ${canRetry.get()}")
    }

    /**
     * Example: verificationPass false sets canRetry true and emits LocationValidationFail; true
     * sets canRetry false and emits RunCookieConsent. viewModelScope runs on the main dispatcher,
     * so the direct value assignment below happens on the main thread.
     */
    fun checkLocation(location: Location) {
        viewModelScope.launch(exceptionHandler) {
            S6Logger.i(
                LOG_TAG,
                "Retrieved location with hash : ${location.hashCode()}. Verifying eligibility..."
            )
            val verifyResult = locationVerifier.verify(location)

            hasEligibleLocation = verifyResult.verificationPass
            canRetry.set(!hasEligibleLocation)

            if (!hasEligibleLocation) {
                S6Logger.i(
                    LOG_TAG,
                    "Retrieved location with hash : ${location.hashCode()} not eligible! can retry : ${canRetry.get()}"
                )
                // A failed result must carry a message id; a null throws here, the exception
                // handler catches it, and canRetry stays true.
                internalErrorEventLiveData.value =
                    UiErrorEvent.LocationValidationFail(verifyResult.failureMessageId!!)
            } else {
                S6Logger.i(
                    LOG_TAG,
                    "Retrieved location with hash : ${location.hashCode()} is eligible! can retry : ${canRetry.get()}"
                )
                internalStartupEventLiveData.postValue(StartupEvent.RunCookieConsent)
            }
        }
    }

    /**
     * Reached only through onConsent, after the user has consented following a passing check.
     */
    private fun notifyObserversForEligibleLocation() {
        if (osRequirementVerifier.isRequirementMet()) {
            internalNavigationEventLiveData.postValue(NavigationEvent.Home)
        } else {
            internalErrorEventLiveData.postValue(UiErrorEvent.OsRequirementNotMet)
        }
    }

    private val locationGateHandler: () -> Unit = {
        S6Logger.i(LOG_TAG, "[app-config][location] To location gate")
        toLocationGate()
    }

    /**
     * The banner, which may be null, is forwarded unchanged inside the ForceUpdate event.
     */
    private val forceUpdateHandler: (UpgradeBanner?) -> Unit = { upgradeBanner ->
        S6Logger.i(LOG_TAG, "[app-config][location] Send event to force update")
        internalNavigationEventLiveData.postValue(NavigationEvent.ForceUpdate(upgradeBanner))
    }

    private val bannerHandler: (title: String?, body: String?) -> Unit =
        { title: String?, body: String? ->
            S6Logger.i(LOG_TAG, "[app-config][location] Send event to show banner")
            internalNavigationEventLiveData.postValue(NavigationEvent.Banner(title, body))
        }

    private fun getAppConfig(withCompletionHandler: Boolean) {
        viewModelScope.launch(exceptionHandler) {
            // The location gate only runs once the config check completes on first creation
            bannerRouter.checkAppConfig(
                if (withCompletionHandler) locationGateHandler else null,
                forceUpdateHandler,
                bannerHandler
            )
        }
    }

    /**
     * A cached pass skips the location fetch entirely and goes straight to cookie consent.
     */
    private fun toLocationGate() {
        S6Logger.i(LOG_TAG, "Cached verified location : $hasEligibleLocation")
        if (hasEligibleLocation) {
            internalStartupEventLiveData.postValue(StartupEvent.RunCookieConsent)
        } else {
            startCheckLocationJob()
        }
    }

    /**
     * Events that the UI layer observes to route between screens.
     */
    sealed class NavigationEvent {
        object LocationCheck : NavigationEvent()
        object Home : NavigationEvent()
        data class ForceUpdate(val upgradeBanner: UpgradeBanner?) : NavigationEvent()
        data class Banner(val title: String?, val body: String?) : NavigationEvent()
    }

    /**
     * Error events; only LocationValidationFail carries a string resource for the message.
     */
    sealed class UiErrorEvent {
        object LocationUnknown : UiErrorEvent()
        object OsRequirementNotMet : UiErrorEvent()
        data class LocationValidationFail(@StringRes val messageId: Int) : UiErrorEvent()
    }

    sealed class StartupEvent {
        object RunCookieConsent : StartupEvent()
    }
}
