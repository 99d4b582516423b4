/*
 * Retrofit API that sends the caller's cookie string as the Cookie header; the Response wrapper
 * lets callers check the HTTP status rather than get an exception.
 */
package com.telretra.super6.authentication.cactus.transfers

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers

interface SSOOneTimeTokenService {
    @Headers("Accept: application/json", "X-Application: super6")
    @GET("api/oneTimeToken")
    suspend fun oneTimeToken(@Header("Cookie") cookieValue: String): Response<SSOOneTimeToken>
}
