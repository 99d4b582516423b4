/*
 * Retrofit suspend calls to the auth service's OpenID endpoints. The return types are bodies
 * rather than Response, so a non-2xx answer surfaces as an HttpException that callers must catch.
 */
package com.telretra.super6.data.auth

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Token endpoints of the auth service. Paths are relative to the Retrofit base URL; every body is
 * sent as JSON.
 */
interface AuthenticationService {

    @POST("openid/v1/introspect")
    suspend fun getTokenInfo(@Body body: HashMap<String, String>): TokenInfoResponse

    /**
     * Three methods post to this same token endpoint; only their bodies tell the requests apart.
     */
    @POST("openid/v1/token")
    suspend fun getTokenRefresh(@Body body: HashMap<String, String>): TokenResponse

    @POST("openid/v1/token")
    suspend fun retrieveTokenSet(@Body codeExchangeItem: CodeExchangeItem): TokenResponse

    /**
     * The Authorization value is sent as given, so callers must include any scheme prefix.
     */
    @GET("openid/v1/product-redirect")
    suspend fun getProductRedirect(
        @Query("url") url: String,
        @Header("Authorization") auth: String
    ): ProductRedirectResponse

    /**
     * No return type: success is only the absence of an exception.
     */
    @POST("openid/v1/revoke")
    suspend fun getTokenRevoke(@Body body: HashMap<String, String>)

    @POST("openid/v1/token")
    suspend fun getTokenExchange(@Body body: HashMap<String, String>): TokenResponse

    @POST("openid/v1/assertion")
    suspend fun getAssertion(@Body body: HashMap<String, String>): AssertResponse
}
