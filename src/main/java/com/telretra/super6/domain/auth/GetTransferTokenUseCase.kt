package com.telretra.super6.domain.auth

import com.telretra.super6.data.auth.AuthenticationRepository
import com.telretra.super6.domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Exchanges the stored legacy credentials for an SSO transfer token.
 */
class GetTransferTokenUseCase(
    dispatcher: CoroutineDispatcher,
    private val authenticationRepository: AuthenticationRepository
) : UseCase<String>(dispatcher) {

    override suspend fun execute(): String {
        return authenticationRepository.getTransferToken()
    }
}
