/*
 * Reports the requirement as met only when OneTrust returns the consent-given status for the
 * necessary category; any other status counts as not met.
 */
package com.telretra.super6.application

import com.telretra.super6.helpers.ConsentCategories
import com.telretra.super6.helpers.ConsentStatus
import com.telretra.super6.helpers.RequirementVerifier
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK

class BasicConsentVerifier(private val otSdk: OTPublishersHeadlessSDK) : RequirementVerifier {

    override fun isRequirementMet() =
        otSdk.getConsentStatusForGroupId(ConsentCategories.ENecessary.raw) == ConsentStatus.EConsentGiven.raw
}
