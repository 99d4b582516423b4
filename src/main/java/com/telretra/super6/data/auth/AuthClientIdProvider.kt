package com.telretra.super6.data.auth

import com.telretra.super6.helpers.RequirementVerifier
import com.telretra.super6.utility.OpenForTesting

/**
 * This provides the clientId for authentication.
 * Two client ids are provided and since the client ids have different token ttls, the one to use will depend
 * on whether the device meets the biometrics OS requirement or not.
 */
@OpenForTesting
class AuthClientIdProvider constructor(
    private val shortLivedClientId: String,
    private val longLivedClientId: String,
    private val biometricsOSRequirement: RequirementVerifier
) {

    /**
     * Long-lived only when the biometrics OS requirement is met; otherwise short-lived.
     */
    fun provideClientId(): String {
        return if (biometricsOSRequirement.isRequirementMet()) longLivedClientId
        else shortLivedClientId
    }

    /**
     * Skips the biometrics check; manual sign-in uses this id unconditionally.
     */
    fun provideShortLivedClientId(): String {
        return shortLivedClientId
    }

    fun provideLongLivedClientId(): String {
        return longLivedClientId
    }
}
