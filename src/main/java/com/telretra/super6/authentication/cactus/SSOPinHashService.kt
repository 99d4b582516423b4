/*
 * Retrofit calls that register and remove a quick-login pin hash on the identity service. Both
 * send an SSOPinHash body with fixed headers and return the raw Response, so callers check the
 * status themselves.
 */
package com.telretra.super6.authentication.cactus

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.POST

interface SSOPinHashService {
    @Headers("Accept: application/json", "X-Application: super6")
    @POST("api/pinHash")
    suspend fun storePinHash(@Body pinHash: SSOPinHash): Response<SSOPinHashResponse>

    @Headers("Accept: application/json", "X-Application: super6")
    @HTTP(method = "DELETE", path = "api/pinHash", hasBody = true)
    suspend fun deletePinHash(@Body pinHash: SSOPinHash): Response<Unit>
}
