/*
 * A Retrofit quick-login call. The raw Response lets callers check the status before reading the
 * possibly null tokens.
 */
package com.telretra.super6.authentication.cactus

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface SSOPinLoginService {
    @Headers("Accept: application/json", "X-Application: super6")
    @POST("api/pinLogin")
    suspend fun pinLogin(@Body request: SSOPinLoginRequest): Response<SSOPinLoginResponse>
}
