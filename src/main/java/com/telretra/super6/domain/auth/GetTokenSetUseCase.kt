package com.telretra.super6.domain.auth

import com.telretra.super6.data.auth.AuthenticationRepository
import com.telretra.super6.domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The stored short-lived token set, as the JSON string handed to the web page. Fails when none is
 * stored.
 */
class GetTokenSetUseCase(
    dispatcher: CoroutineDispatcher,
    private val authenticationRepository: AuthenticationRepository
) : UseCase<String>(dispatcher) {

    override suspend fun execute(): String {
        return authenticationRepository.tokenSet() ?: throw IllegalStateException("No token set stored!")
    }
}
