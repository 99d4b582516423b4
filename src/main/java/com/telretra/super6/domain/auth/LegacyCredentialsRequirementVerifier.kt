package com.telretra.super6.domain.auth

import com.telretra.super6.data.auth.AuthenticationRepository
import com.telretra.super6.helpers.RequirementVerifier

/**
 * Met when both the legacy username and pin are stored.
 */
class LegacyCredentialsRequirementVerifier(
    private val authenticationRepository: AuthenticationRepository
) : RequirementVerifier {

    override fun isRequirementMet(): Boolean {
        return authenticationRepository.legacyUsername() != null && authenticationRepository.legacyPin() != null
    }
}
