/*
 * Runs the startup screen by connecting a LocationViewModel's consent, error, navigation and
 * startup events to actions. The view model drives the flow. A RunCookieConsent startup event
 * starts the consent monitor, and the monitor's result is either passed back through onConsent or
 * answered by showing the consent banner. A LocationCheck navigation event makes the activity
 * fetch one location fix under a time limit and hand the result to checkLocation or
 * locationUnavailable. Other navigation events open the home, upgrade or service banner screens,
 * and error events show as long toasts.
 */
package com.telretra.super6.ui.activities

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.birjuvachhani.locus.Locus
import com.telretra.super6.R
import com.telretra.super6.databinding.ActivityLocationBinding
import com.telretra.super6.domain.CookieConsentMonitor
import com.telretra.super6.ui.LocationViewModel
import com.telretra.super6.ui.LocationViewModelFactory
import com.telretra.super6.ui.navigation.Navigator
import com.telretra.super6.utility.S6Logger
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Entry screen in which determines if the user is able to continue or not.
 */
@AndroidEntryPoint
class LocationActivity : Hilt_LocationActivity() {
    companion object {
        internal const val TAG = "LocationActivity"
        /**
         * This is the limit on one location request: 15_000 ms is 15 seconds, after which the
         * check goes ahead as if no location was found.
         */
        private const val GPS_TIMEOUT_MILLIS: Long = 15_000
    }

    @Inject
    lateinit var viewModelFactory: LocationViewModelFactory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var cookieConsentMonitor: CookieConsentMonitor

    @Inject
    lateinit var otSdk: OTPublishersHeadlessSDK

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate our view model and data binding layout
        val viewModel = ViewModelProvider(this, viewModelFactory).get(LocationViewModel::class.java)
        // The binding gets both the view model and this activity as lifecycle owner, so LiveData
        // used in the layout follows the activity's lifecycle.
        val binding = ActivityLocationBinding.inflate(layoutInflater).apply {
            vm = viewModel
            lifecycleOwner = this@LocationActivity
        }

        setContentView(binding.root)

        /**
         * One trust evaluation.
         **/
        cookieConsentMonitor.consentEventLiveData().observe(this) { event ->
            S6Logger.i(TAG, "[one trust] Received event : $event")

            when (event) {
                // Dismiss and Failure are handled exactly like Success, so every consent outcome
                // except ShowBanner moves the view model on through onConsent.
                CookieConsentMonitor.OneTrustEvent.Dismiss, CookieConsentMonitor.OneTrustEvent.Failure -> viewModel.onConsent()
                CookieConsentMonitor.OneTrustEvent.Success -> viewModel.onConsent()
                CookieConsentMonitor.OneTrustEvent.ShowBanner -> otSdk.showBannerUI(this)
            }
        }

        // Observe and respond to the error events
        viewModel.errorEventLiveData.observe(this) { event ->
            when (event) {
                is LocationViewModel.UiErrorEvent.LocationValidationFail -> Toast.makeText(this, getString(event.messageId), Toast.LENGTH_LONG).show()
                is LocationViewModel.UiErrorEvent.LocationUnknown -> Toast.makeText(this, getString(R.string.failedtoestablishyourcurrentlocation), Toast.LENGTH_LONG).show()
                is LocationViewModel.UiErrorEvent.OsRequirementNotMet -> Toast.makeText(this, R.string.system_webview_required, Toast.LENGTH_LONG).show()
            }
        }

        // Observe and respond to the navigation events
        viewModel.navigationEventLiveData.observe(this) { event ->
            S6Logger.i(TAG, "[location] Received navigation event : $event")
            when (event) {
                is LocationViewModel.NavigationEvent.Home -> navigator.navigateTo(MainActivity::class.java, this, true)
                is LocationViewModel.NavigationEvent.LocationCheck -> {
                    // The request runs in lifecycleScope, so a pending wait for a fix is cancelled
                    // when the activity is destroyed.
                    lifecycleScope.launch {
                        // withTimeoutOrNull yields null once 15 seconds pass, so a timeout and a
                        // callback with no location both end up in locationUnavailable.
                        val location = withTimeoutOrNull(GPS_TIMEOUT_MILLIS) {
                            // This turns the one-shot Locus callback into a suspending call, and
                            // result.location can itself be null.
                            suspendCancellableCoroutine<Location?> { continuation ->
                                Locus.getCurrentLocation(this@LocationActivity) { result ->
                                    continuation.resumeWith(Result.success(result.location))
                                }
                            }
                        }
                        if (location != null) viewModel.checkLocation(location)
                        else viewModel.locationUnavailable()
                    }
                }
                is LocationViewModel.NavigationEvent.ForceUpdate -> startActivity(Intent(this, UpgradeBannerActivity::class.java).apply {
                    // The upgrade details from the event go to the upgrade screen under INFO_KEY,
                    // and this activity is not finished here.
                    putExtra(UpgradeBannerActivity.INFO_KEY, event.upgradeBanner)
                })
                is LocationViewModel.NavigationEvent.Banner -> navigator.navigateTo(ServiceBannerActivity::class.java, this, true, Bundle().apply {
                    // NEW_TASK with CLEAR_TASK removes the existing task, so the service banner is
                    // left as the only screen and back cannot return here.
                    putString(ServiceBannerActivity.TITLE_KEY, event.title)
                    putString(ServiceBannerActivity.BODY_KEY, event.body)
                }, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        }

        //observe and respond to startup events.
        viewModel.startupEventLiveData.observe(this) { event ->
            S6Logger.i(TAG, "[location] Received startup event : $event")
            when (event) {
                // This is the only place the consent monitor is started, so consent events above
                // arrive only after the view model asks for this.
                LocationViewModel.StartupEvent.RunCookieConsent -> cookieConsentMonitor.start()
            }
        }

        // The view model gets this activity's lifecycle callbacks from here on, and it is added
        // only after all the observers above are attached.
        lifecycle.addObserver(viewModel)
    }
}
