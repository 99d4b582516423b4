/*
 * Dagger module that builds three Retrofit instances, one per base URL taken from BuildConfig, and
 * creates the service interfaces from them. Each Retrofit binding carries its own qualifier, and
 * each service provider asks for that qualifier, so the auth service, the transfer service and the
 * three SSO services each call their own host. All three instances share the injected OkHttpClient
 * and a Gson JSON converter through buildRetrofit.
 */
package com.telretra.super6.di.modules

import com.telretra.super6.BuildConfig
import com.telretra.super6.authentication.cactus.SSOPinHashService
import com.telretra.super6.authentication.cactus.SSOPinLoginService
import com.telretra.super6.authentication.cactus.transfers.SSOOneTimeTokenService
import com.telretra.super6.data.auth.AuthenticationService
import com.telretra.super6.data.auth.TransferService

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit clients of the sign-in, transfer and identity (SSO) services, each on its own base URL.
 */
@Module
class AuthServicesModule {

    /**
     * Without the qualifiers, the three Retrofit providers would be duplicate bindings of one
     * type, which Dagger rejects.
     */
    @AuthServiceRetrofit
    @Provides
    fun provideAuthenticationRetrofit(okHttpClient: OkHttpClient): Retrofit =
        buildRetrofit(BuildConfig.AUTH_BASE_URL, okHttpClient)

    @Provides
    fun providesAuthenticationService(@AuthServiceRetrofit retrofit: Retrofit): AuthenticationService =
        retrofit.create(AuthenticationService::class.java)

    @TransferServiceRetrofit
    @Provides
    fun provideTransferServiceRetrofit(okHttpClient: OkHttpClient): Retrofit =
        buildRetrofit(BuildConfig.TRANSFER_BASE_URL, okHttpClient)

    @Provides
    fun provideTransferService(@TransferServiceRetrofit transferServiceRetrofit: Retrofit): TransferService =
        transferServiceRetrofit.create(TransferService::class.java)

    /**
     * One Retrofit instance serves the three SSO services below, so they share one host.
     */
    @IdentitySSORetrofit
    @Provides
    fun provideIdentitySSORetrofit(okHttpClient: OkHttpClient): Retrofit =
        buildRetrofit(BuildConfig.IDENTITY_SSO_BASE_URL, okHttpClient)

    @Provides
    fun provideSSOPinHashService(@IdentitySSORetrofit retrofit: Retrofit): SSOPinHashService =
        retrofit.create(SSOPinHashService::class.java)

    @Provides
    fun provideSSOPinLoginService(@IdentitySSORetrofit retrofit: Retrofit): SSOPinLoginService =
        retrofit.create(SSOPinLoginService::class.java)

    @Provides
    fun provideSSOOneTimeTokenService(@IdentitySSORetrofit retrofit: Retrofit): SSOOneTimeTokenService =
        retrofit.create(SSOOneTimeTokenService::class.java)

    /**
     * None of the providers are scoped, so every injection builds a new Retrofit.
     */
    private fun buildRetrofit(baseUrl: String, okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
}
