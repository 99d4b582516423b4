/*
 * Starts the OneTrust headless SDK and turns its outcome into events for observers. start() passes
 * this object as the OTCallback, and onSuccess asks the SDK whether a banner is due. Only in that
 * case is this object added as an event listener, which is how allSDKViewsDismissed later produces
 * Dismiss. Every outcome is sent with postValue, which LiveData allows from any thread. All other
 * SDK UI callbacks are empty.
 */
package com.telretra.super6.domain

import androidx.lifecycle.LiveData

import com.telretra.super6.ui.SingleLiveEvent
import com.telretra.super6.utility.S6Logger
import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.OTEventListener
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.onetrust.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import com.onetrust.otpublishers.headless.Public.Response.OTResponse

class CookieConsentMonitor(private val otSdk: OTPublishersHeadlessSDK) : OTEventListener(),
    OTCallback {

    /**
     * Exposed only as read-only LiveData through consentEventLiveData, so observers cannot post
     * events themselves.
     */
    private val consentLiveData = SingleLiveEvent<OneTrustEvent>()

    fun consentEventLiveData(): LiveData<OneTrustEvent> =
        consentLiveData

    /**
     * Nothing is emitted until the SDK calls back onSuccess or onFailure.
     */
    fun start() {
        S6Logger.i(TAG, "[one trust] OT start check")
        // The last argument, this, is the callback that receives the start result.
        otSdk.startSDK(
            CUDL_DOMAIN_ENDPOINT,
            CUDL_DOMAIN_CODE,
            LOCALE,
            null,
            this
        )
    }

    override fun onSuccess(otSuccessResponse: OTResponse) {
        if (otSdk.shouldShowBanner()) {
            // Registered only when a banner is due. Dismiss can therefore follow ShowBanner, while
            // the Success path never adds this listener.
            otSdk.addEventListener(this)
            S6Logger.i(TAG, "[one trust] OT Show banner")
            consentLiveData.postValue(OneTrustEvent.ShowBanner)
        } else {
            S6Logger.i(TAG, "[one trust] OT Success!")
            consentLiveData.postValue(OneTrustEvent.Success)
        }
    }

    /**
     * Only the response code and message are logged; observers get a bare Failure with no details.
     */
    override fun onFailure(otErrorResponse: OTResponse) {
        S6Logger.w(
            TAG,
            "[one trust] OT failure : ${otErrorResponse.responseCode} " +
                    "with message : ${otErrorResponse.responseMessage}"
        )
        consentLiveData.postValue(OneTrustEvent.Failure)
    }

    /**
     * Observers receive Dismiss without the SDK name or any consent choice.
     */
    override fun allSDKViewsDismissed(sdkname: String?) {
        S6Logger.i(TAG, "[one trust] All sdk views dismissed")
        consentLiveData.postValue(OneTrustEvent.Dismiss)
    }

    // region Ignored events
    override fun onShowBanner(otuiDisplayReason: OTUIDisplayReason?) {}
    override fun onShowPreferenceCenter(otuiDisplayReason: OTUIDisplayReason?) {}
    override fun onShowVendorList() {}
    override fun onHideBanner() {}
    override fun onHidePreferenceCenter() {}
    override fun onHideVendorList() {}
    override fun onBannerClickedAcceptAll() {}
    override fun onBannerClickedRejectAll() {}
    override fun onPreferenceCenterAcceptAll() {}
    override fun onPreferenceCenterRejectAll() {}
    override fun onPreferenceCenterConfirmChoices() {}
    override fun onVendorConfirmChoices() {}
    override fun onPreferenceCenterPurposeConsentChanged(
        purposeId: String?,
        status: Int
    ) {
    }

    override fun onPreferenceCenterPurposeLegitimateInterestChanged(
        purposeId: String?,
        status: Int
    ) {
    }

    override fun onVendorListVendorConsentChanged(vendorId: String?, status: Int) {}

    override fun onVendorListVendorLegitimateInterestChanged(
        vendorId: String?,
        status: Int
    ) {
    }
    //endregion

    sealed class OneTrustEvent {
        object ShowBanner : OneTrustEvent()
        object Success : OneTrustEvent()
        object Failure : OneTrustEvent()
        object Dismiss : OneTrustEvent()
    }

    /**
     * Passed to startSDK as the endpoint, domain code and language.
     */
    companion object {
        private const val TAG = "OTPublishersHeadlessSDK"
        private const val CUDL_DOMAIN_ENDPOINT = "cdn-ukwest.onetrust.com"
        private const val CUDL_DOMAIN_CODE = "YOUR_ONETRUST_DOMAIN_ID"
        private const val LOCALE = "en"
    }
}
