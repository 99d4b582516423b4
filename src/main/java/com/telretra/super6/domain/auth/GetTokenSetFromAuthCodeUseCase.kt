/*
 * Maps the authorize result with AuthResultToCodeExchangeMapper, which adds the grant type and
 * redirect URI, then has the repository redeem that body. Nothing is returned; success is only the
 * absence of an error.
 */
package com.telretra.super6.domain.auth

import com.telretra.super6.data.auth.AuthResult
import com.telretra.super6.data.auth.AuthenticationRepository
import com.telretra.super6.domain.ParameterizedUseCase
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Redeems an authorization code for a token set, which the repository stores.
 */
class GetTokenSetFromAuthCodeUseCase(
    dispatcher: CoroutineDispatcher,
    private val authenticationRepository: AuthenticationRepository,
    private val authResultToCodeExchangeMapper: AuthResultToCodeExchangeMapper
) : ParameterizedUseCase<AuthResult, Unit>(dispatcher) {

    override suspend fun execute(parameters: AuthResult) {
        authenticationRepository.getTokenSetFromCode(authResultToCodeExchangeMapper.map(parameters))
    }
}
