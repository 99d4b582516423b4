/*
 * Builds the app's OkHttp client from an injected builder, setting 30-second connect, write and
 * read timeouts and adding a logging interceptor.
 */
package com.telretra.super6.data

import com.telretra.super6.helpers.RequirementVerifier
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class Super6OkHttpClientProvider(
    private val builder: OkHttpClient.Builder,
    private val debuggableVerifier: RequirementVerifier
) {

    fun get(): OkHttpClient {
        val httpBuilder = builder.connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)

        val logging = HttpLoggingInterceptor()
        // When the verifier passes, BODY logs full request and response bodies; otherwise BASIC
        // logs only the request line, the status and the timing.
        logging.level =
            if (debuggableVerifier.isRequirementMet()) HttpLoggingInterceptor.Level.BODY
            else HttpLoggingInterceptor.Level.BASIC
        return httpBuilder.addInterceptor(logging).build()
    }
    
}
