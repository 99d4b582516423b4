/*
 * Unlike UserSecuredSessionVerifier, this asks only whether a short-lived session is stored.
 */
package com.telretra.super6.domain.auth

import com.telretra.super6.data.auth.AuthenticationRepository
import com.telretra.super6.helpers.RequirementVerifier

/**
 * Met when a short-lived session is stored.
 */
class UserSessionVerifier(
    private val authenticationRepository: AuthenticationRepository
) : RequirementVerifier {

    override fun isRequirementMet(): Boolean {
        return authenticationRepository.hasUserSession()
    }
}
