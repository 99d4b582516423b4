package com.onetrust.otpublishers.headless.Public;

import com.onetrust.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;

/**
 * Stand-in for the OneTrust headless SDK's UI event listener (the SDK, com.onetrust.cmp, is not served here).
 * The stand-in's views ({@link OTPublishersHeadlessSDK#showBannerUI}, {@link OTPublishersHeadlessSDK#showPreferenceCenterUI})
 * report to it. It has no vendor list, so the vendor events are never sent.
 */
public abstract class OTEventListener {
    public abstract void onShowBanner(OTUIDisplayReason otuiDisplayReason);

    public abstract void onHideBanner();

    public abstract void onBannerClickedAcceptAll();

    public abstract void onBannerClickedRejectAll();

    public abstract void onShowPreferenceCenter(OTUIDisplayReason otuiDisplayReason);

    public abstract void onHidePreferenceCenter();

    public abstract void onPreferenceCenterAcceptAll();

    public abstract void onPreferenceCenterRejectAll();

    public abstract void onPreferenceCenterConfirmChoices();

    public abstract void onPreferenceCenterPurposeConsentChanged(String purposeId, int status);

    public abstract void onPreferenceCenterPurposeLegitimateInterestChanged(String purposeId, int status);

    public abstract void onShowVendorList();

    public abstract void onHideVendorList();

    public abstract void onVendorConfirmChoices();

    public abstract void onVendorListVendorConsentChanged(String vendorId, int status);

    public abstract void onVendorListVendorLegitimateInterestChanged(String vendorId, int status);

    public abstract void allSDKViewsDismissed(String interactionType);
}
