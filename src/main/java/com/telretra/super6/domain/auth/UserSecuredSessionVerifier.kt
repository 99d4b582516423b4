/*
 * The repository is asked afresh on every call, so the answer follows sign-in and logout without
 * caching.
 */
package com.telretra.super6.domain.auth

import com.telretra.super6.data.auth.AuthenticationRepository
import com.telretra.super6.helpers.RequirementVerifier

/**
 * Met when a long-lived (secured) session is stored.
 */
class UserSecuredSessionVerifier(
    private val authenticationRepository: AuthenticationRepository
) : RequirementVerifier {

    override fun isRequirementMet(): Boolean {
        return authenticationRepository.hasSecuredUserSession()
    }
}
