package com.telretra.super6.domain.auth

import com.telretra.super6.data.auth.AuthenticationRepository
import com.telretra.super6.domain.ParameterizedUseCase
import com.telretra.super6.helpers.CookieHelper
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The parameter tells whether this is a hard logout, which also clears the secured session. The
 * cookies are cleared as on the SSO logout.
 */
class SignOutUseCase(
    dispatcher: CoroutineDispatcher,
    private val authenticationRepository: AuthenticationRepository,
    private val cookieManager: CookieHelper
) : ParameterizedUseCase<Boolean, Unit>(dispatcher) {

    override suspend fun execute(parameters: Boolean) {
        cookieManager.clearAllCookiesExceptUrl(KEEP_COOKIES_URL)
        authenticationRepository.logout(parameters)
    }

    companion object {
        private const val KEEP_COOKIES_URL = "https://app.example"
    }
}
