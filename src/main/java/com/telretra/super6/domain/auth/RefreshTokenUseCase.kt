package com.telretra.super6.domain.auth

import com.telretra.super6.data.auth.AuthenticationRepository
import com.telretra.super6.domain.ParameterizedUseCase
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The parameter tells whether to refresh with the secured (long-lived) credentials.
 */
class RefreshTokenUseCase(
    dispatcher: CoroutineDispatcher,
    private val authenticationRepository: AuthenticationRepository
) : ParameterizedUseCase<Boolean, Unit>(dispatcher) {

    override suspend fun execute(parameters: Boolean) {
        authenticationRepository.refreshTokenSet(parameters)
    }
}
