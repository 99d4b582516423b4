/*
 * Runs through UseCase.invoke, so a failing token info request reaches the caller as Result.Error
 * rather than as a thrown exception.
 */
package com.telretra.super6.domain.auth

import com.telretra.super6.data.auth.AuthenticationRepository
import com.telretra.super6.data.auth.TokenInfoResponse
import com.telretra.super6.domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Asks the auth service about the stored short-lived access token.
 */
class GetAccessTokenInfoUseCase(
    dispatcher: CoroutineDispatcher,
    private val authenticationRepository: AuthenticationRepository
) : UseCase<TokenInfoResponse>(dispatcher) {

    override suspend fun execute(): TokenInfoResponse {
        // ACCESS selects the access token rather than another token type.
        return authenticationRepository.getTokenInfo(AuthenticationRepository.TokenType.ACCESS)
    }
}
