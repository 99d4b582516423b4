/*
 * Treats the requirement as met only when OneTrust reports the consent-given status for the
 * functionality category; any other status counts as not met.
 */
package com.telretra.super6.application

import com.telretra.super6.helpers.ConsentCategories
import com.telretra.super6.helpers.ConsentStatus
import com.telretra.super6.helpers.RequirementVerifier
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK

class FunctionalityConsentVerifier(private val otSdk: OTPublishersHeadlessSDK) :
    RequirementVerifier {

    override fun isRequirementMet() =
        otSdk.getConsentStatusForGroupId(ConsentCategories.EFunctionality.raw) == ConsentStatus.EConsentGiven.raw

}
