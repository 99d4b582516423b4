/*
 * The parameter is the product link as the caller gives it; the repository builds the transfer
 * link, and this use case returns it unchanged.
 */
package com.telretra.super6.domain.auth

import com.telretra.super6.data.auth.AuthenticationRepository
import com.telretra.super6.domain.ParameterizedUseCase
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Turns a link to another product into its signed-in transfer link.
 */
class GetProductLinkUseCase(
    dispatcher: CoroutineDispatcher,
    private val authenticationRepository: AuthenticationRepository
) : ParameterizedUseCase<String, String>(dispatcher) {

    override suspend fun execute(parameters: String): String {
        return authenticationRepository.getProductRedirect(parameters)
    }
}
