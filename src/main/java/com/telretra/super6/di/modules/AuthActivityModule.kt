/*
 * Supplies the auth use cases, mappers and verifiers that activities and AuthViewModelFactory
 * consume. Every use case that takes a dispatcher gets the SingleThreadDispatcher binding. Those
 * use cases and the three verifiers all wrap AuthenticationRepository, which AuthModule provides
 * as a singleton. AuthViewModelFactory sits at the top and collects the code-exchange use case,
 * the authorize parameters, the SSO token store, the stored app config, the migration status,
 * quick login and sign-out.
 */
package com.telretra.super6.di.modules

import com.telretra.super6.authentication.cactus.SSOQuickLogin
import com.telretra.super6.authentication.cactus.SSORemoteMigrationStatus
import com.telretra.super6.authentication.cactus.SSOTokenLocalDataStore
import com.telretra.super6.data.auth.AuthParamsProvider
import com.telretra.super6.data.auth.AuthenticationRepository
import com.telretra.super6.data.banner.AppConfigLocalDataSource
import com.telretra.super6.domain.auth.AuthResultToCodeExchangeMapper
import com.telretra.super6.domain.auth.GetAccessTokenInfoUseCase
import com.telretra.super6.domain.auth.GetTokenSetFromAuthCodeUseCase
import com.telretra.super6.domain.auth.GetTransferTokenUseCase
import com.telretra.super6.domain.auth.LegacyCredentialsRequirementVerifier
import com.telretra.super6.domain.auth.RefreshTokenUseCase
import com.telretra.super6.domain.auth.SignOutUseCase
import com.telretra.super6.domain.auth.UserSecuredSessionVerifier
import com.telretra.super6.domain.auth.UserSessionVerifier
import com.telretra.super6.helpers.CookieHelper
import com.telretra.super6.ui.AuthViewModelFactory

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Auth use cases and verifiers for the activities; all unscoped.
 */
@Module
class AuthActivityModule {

    @Provides
    fun provideAuthResultToCodeExchangeMapper(): AuthResultToCodeExchangeMapper = AuthResultToCodeExchangeMapper()

    /**
     * Each injection builds a new factory. The SSO token store, quick login and the repository
     * behind its use cases are AuthModule singletons, so every factory shares that state.
     * AppConfigLocalDataSource is built anew each time over the AppConfigStore preferences.
     */
    @Provides
    fun provideAuthViewModelFactory(
        tokenSetFromAuthCodeUseCase: GetTokenSetFromAuthCodeUseCase,
        authParamsProvider: AuthParamsProvider,
        ssoTokenLocalDataStore: SSOTokenLocalDataStore,
        storedConfig: AppConfigLocalDataSource,
        ssoRemoteMigrationStatus: SSORemoteMigrationStatus,
        ssoQuickLogin: SSOQuickLogin,
        oauthSignOutUseCase: SignOutUseCase
    ): AuthViewModelFactory {
        return AuthViewModelFactory(
            tokenSetFromAuthCodeUseCase,
            authParamsProvider,
            ssoTokenLocalDataStore,
            storedConfig,
            ssoRemoteMigrationStatus,
            ssoQuickLogin,
            oauthSignOutUseCase
        )
    }

    /**
     * Dagger binds by return type, so this provides GetAccessTokenInfoUseCase whatever the method
     * is called.
     */
    @Provides
    fun provideCheckTokenInfoUseCase(
        @SingleThreadDispatcher dispatcher: CoroutineDispatcher,
        authenticationRepository: AuthenticationRepository
    ): GetAccessTokenInfoUseCase = GetAccessTokenInfoUseCase(dispatcher, authenticationRepository)

    @Provides
    fun provideGeTransferTokenUseCase(
        @SingleThreadDispatcher dispatcher: CoroutineDispatcher,
        authenticationRepository: AuthenticationRepository
    ): GetTransferTokenUseCase = GetTransferTokenUseCase(dispatcher, authenticationRepository)

    @Provides
    fun provideLegacyCredentialsRequirementVerifier(
        authenticationRepository: AuthenticationRepository
    ): LegacyCredentialsRequirementVerifier = LegacyCredentialsRequirementVerifier(authenticationRepository)

    /**
     * The parameter named cookieManager is the CookieHelper from AppModule, which is unscoped, so
     * each sign-out use case gets a fresh helper alongside the shared repository.
     */
    @Provides
    fun provideSignOutUseCase(
        @SingleThreadDispatcher dispatcher: CoroutineDispatcher,
        authenticationRepository: AuthenticationRepository,
        cookieManager: CookieHelper
    ): SignOutUseCase = SignOutUseCase(dispatcher, authenticationRepository, cookieManager)

    @Provides
    fun provideUserSecuredSessionVerifier(
        authenticationRepository: AuthenticationRepository
    ): UserSecuredSessionVerifier = UserSecuredSessionVerifier(authenticationRepository)

    @Provides
    fun provideUserSessionVerifier(
        authenticationRepository: AuthenticationRepository
    ): UserSessionVerifier = UserSessionVerifier(authenticationRepository)

    /**
     * The mapper parameter is built anew for each use case, because its provider above is
     * unscoped.
     */
    @Provides
    fun providesGetLongLivedTokenSetFromAuthCodeUseCase(
        @SingleThreadDispatcher dispatcher: CoroutineDispatcher,
        authenticationRepository: AuthenticationRepository,
        authResultToCodeExchangeMapper: AuthResultToCodeExchangeMapper
    ): GetTokenSetFromAuthCodeUseCase =
        GetTokenSetFromAuthCodeUseCase(dispatcher, authenticationRepository, authResultToCodeExchangeMapper)

    /**
     * Takes the same dispatcher binding and repository as the other token use cases.
     */
    @Provides
    fun providesRefreshTokenUseCase(
        @SingleThreadDispatcher dispatcher: CoroutineDispatcher,
        authenticationRepository: AuthenticationRepository
    ): RefreshTokenUseCase = RefreshTokenUseCase(dispatcher, authenticationRepository)
}
