package com.telretra.super6.data.auth

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * JSON-RPC service that exchanges legacy credentials for an SSO transfer token.
 */
interface TransferService {

    @POST("jsonrpc")
    suspend fun getTransferToken(@Body body: Map<String, @JvmSuppressWildcards Any>): TransferTokenResponse
}
