/*
 * The requirement is met only when the OneTrust SDK reports, for the performance group id, the
 * same raw status that ConsentStatus.EConsentGiven holds.
 */
package com.telretra.super6.application

import com.telretra.super6.helpers.ConsentCategories
import com.telretra.super6.helpers.ConsentStatus
import com.telretra.super6.helpers.RequirementVerifier
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK

class PerfConsentVerifier(private val otSdk: OTPublishersHeadlessSDK): RequirementVerifier {

    override fun isRequirementMet(): Boolean {
        return (otSdk.getConsentStatusForGroupId(ConsentCategories.EPerformance.raw) == ConsentStatus.EConsentGiven.raw)
    }

}
