/*
 * Holds the auth state providers for SingletonComponent. AuthenticationLocalDataSource sits over
 * the legacy, user and secure preferences plus KeystoreUtils. AuthenticationRepository combines it
 * with the authentication and transfer services. SSOTokenLocalDataStore and SSOQuickLogin both sit
 * over the UserStore preferences. Because the module is an object, Dagger calls its functions
 * without an instance, and each Singleton result lives as long as the component.
 */
package com.telretra.super6.di.modules

import android.content.SharedPreferences

import com.telretra.super6.application.ParameterizedApplicationConfiguration
import com.telretra.super6.authentication.ISecureSharedPreferences
import com.telretra.super6.authentication.KeystoreUtils
import com.telretra.super6.authentication.cactus.SSOPinHashService
import com.telretra.super6.authentication.cactus.SSOPinLoginService
import com.telretra.super6.authentication.cactus.SSOQuickLogin
import com.telretra.super6.authentication.cactus.SSOTokenLocalDataStore
import com.telretra.super6.data.auth.AuthClientIdProvider
import com.telretra.super6.data.auth.AuthenticationLocalDataSource
import com.telretra.super6.data.auth.AuthenticationRepository
import com.telretra.super6.data.auth.AuthenticationService
import com.telretra.super6.data.auth.TokenResponse
import com.telretra.super6.data.auth.TransferService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Session stores, the auth repository and the SSO quick login, one instance each for the app.
 */
@Module
@InstallIn(SingletonComponent::class)
internal object AuthModule {

    /**
     * The UserStore preferences given here also back SSOTokenLocalDataStore, SSOQuickLogin and
     * AppModule's CookieHelper, so they all read and write one store.
     */
    @Singleton
    @Provides
    fun provideAuthenticationLocalDataSource(
        @LegacyStore legacySharedPreferences: SharedPreferences,
        @UserStore userSharedPreferences: SharedPreferences,
        secureSharedPreferences: ISecureSharedPreferences,
        keystoreUtils: KeystoreUtils
    ): AuthenticationLocalDataSource {
        return AuthenticationLocalDataSource(
            legacySharedPreferences,
            userSharedPreferences,
            secureSharedPreferences,
            keystoreUtils
        )
    }

    /**
     * Singleton, so the use cases that AuthActivityModule builds per injection all see one
     * repository and one local data source.
     */
    @Singleton
    @Provides
    fun provideAuthenticationRepository(
        authenticationService: AuthenticationService,
        transferService: TransferService,
        clientIdProvider: AuthClientIdProvider,
        authenticationLocalDataSource: AuthenticationLocalDataSource,
        @SingleThreadDispatcher dispatcher: CoroutineDispatcher,
        uaConfig: ParameterizedApplicationConfiguration<TokenResponse>
    ): AuthenticationRepository {
        // Named, because the constructor takes the local data source before the client id provider.
        return AuthenticationRepository(
            authenticationService = authenticationService,
            transferService = transferService,
            authenticationLocalDataSource = authenticationLocalDataSource,
            clientIdProvider = clientIdProvider,
            dispatcher = dispatcher,
            uaConfig = uaConfig
        )
    }

    /**
     * Takes the same UserStore preferences and KeystoreUtils that the general local data source
     * receives.
     */
    @Singleton
    @Provides
    fun provideSSOAuthenticationLocalDataSource(
        @UserStore userSharedPreferences: SharedPreferences,
        keystoreUtils: KeystoreUtils
    ): SSOTokenLocalDataStore {
        return SSOTokenLocalDataStore(userSharedPreferences, keystoreUtils)
    }

    /**
     * Singleton, so every AuthViewModelFactory built per injection receives this one
     * SSOQuickLogin.
     */
    @Singleton
    @Provides
    fun ssoQuickLoginController(
        ssoPinHashService: SSOPinHashService,
        ssoPinLoginService: SSOPinLoginService,
        @UserStore userStore: SharedPreferences
    ): SSOQuickLogin {
        // The two services are passed by position as the first arguments, and userStore is passed
        // by name.
        return SSOQuickLogin(ssoPinHashService, ssoPinLoginService, userStore = userStore)
    }
}
