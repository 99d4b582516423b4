/*
 * Retrofit interface that fetches the remote config JSON as an AppConfigDto.
 */
package com.telretra.super6.data.banner

import retrofit2.http.GET

interface AppConfigApi {
    @GET("dist/app-config-android-4_1_0+.json")
    suspend fun getAppConfig(): AppConfigDto
}
