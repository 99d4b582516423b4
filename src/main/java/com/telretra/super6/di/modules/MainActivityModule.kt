/*
 * Assembles the main screen's object graph. Auth use cases given the single-thread dispatcher feed
 * MainOAuthController; SSO storage, cookie and one-time-token services feed MainSSOController;
 * both controllers, the banner router and the migration status go into MainViewModelFactory.
 * SSORemoteMigrationStatus is unscoped, so the factory, the OAuth controller and the SSO
 * controller each receive their own instance, all built over the UserStore SharedPreferences
 * binding. The module also provides two WebViewClient bindings, a plain one and one under the
 * MainWebViewClient qualifier, plus WebStorage and a NativeJSBridge.
 */
package com.telretra.super6.di.modules

import android.app.Application
import android.content.SharedPreferences
import android.webkit.WebStorage
import android.webkit.WebViewClient
import com.telretra.super6.application.ApplicationSettings
import com.telretra.super6.authentication.BiometricsOSRequirementVerifier
import com.telretra.super6.authentication.cactus.MainOAuthController
import com.telretra.super6.authentication.cactus.MainSSOController
import com.telretra.super6.authentication.cactus.SSOQuickLogin
import com.telretra.super6.authentication.cactus.SSORemoteMigrationStatus
import com.telretra.super6.authentication.cactus.SSOTokenLocalDataStore
import com.telretra.super6.authentication.cactus.transfers.SSOOneTimeTokenService
import com.telretra.super6.data.auth.AuthenticationRepository
import com.telretra.super6.domain.auth.GetProductLinkUseCase
import com.telretra.super6.domain.auth.GetTokenSetUseCase
import com.telretra.super6.domain.auth.GetTransferTokenUseCase
import com.telretra.super6.domain.auth.LegacyCredentialsRequirementVerifier
import com.telretra.super6.domain.auth.RefreshTokenUseCase
import com.telretra.super6.domain.auth.SignOutUseCase
import com.telretra.super6.domain.auth.UserSecuredSessionVerifier
import com.telretra.super6.helpers.CookieHelper
import com.telretra.super6.ui.AppConfigBannerRouter
import com.telretra.super6.ui.MainViewModelFactory
import com.telretra.super6.ui.NativeJSBridge
import com.telretra.super6.ui.navigation.Navigator
import com.telretra.super6.utility.WebViewClientHelper
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher

@Module
class MainActivityModule {

    /**
     * Unscoped: every request builds a new factory and, through the providers below, new
     * controllers and a new migration-status object.
     */
    @Provides
    fun provideMainViewModelFactory(
        oAuthController: MainOAuthController,
        ssoController: MainSSOController,
        appConfigBannerRouter: AppConfigBannerRouter,
        ssoRemoteMigrationStatus: SSORemoteMigrationStatus
    ): MainViewModelFactory {
        return MainViewModelFactory(oAuthController, ssoController, appConfigBannerRouter, ssoRemoteMigrationStatus)
    }

    /**
     * Plain WebViewClient with default behaviour; injection points without the MainWebViewClient
     * qualifier receive this one.
     */
    @Provides
    fun provideWebviewClient(): WebViewClient {
        return WebViewClient()
    }

    @Provides
    fun provideNativeJsBridge(): NativeJSBridge {
        return NativeJSBridge()
    }

    /**
     * The SingleThreadDispatcher binding in ConcurrencyModule is unscoped, so this use case and
     * GetProductLinkUseCase each get their own single-thread executor and do not share a thread.
     */
    @Provides
    fun provideGetTokenSetUseCase(
        @SingleThreadDispatcher dispatcher: CoroutineDispatcher,
        repository: AuthenticationRepository
    ): GetTokenSetUseCase {
        return GetTokenSetUseCase(dispatcher, repository)
    }

    /**
     * The qualifier keeps this binding apart from the plain WebViewClient above; both return
     * WebViewClient, so without it Dagger would report a duplicate binding.
     */
    @Provides
    @MainWebViewClient
    fun provideMainWebViewClient(navigator: Navigator, webViewClientHelper: WebViewClientHelper): WebViewClient {
        // Fully qualified: the qualifier annotation in this package has the same simple name
        return com.telretra.super6.ui.MainWebViewClient(navigator, webViewClientHelper)
    }

    @Provides
    fun provideGetProductLinkUseCase(
        @SingleThreadDispatcher dispatcher: CoroutineDispatcher,
        repository: AuthenticationRepository
    ): GetProductLinkUseCase {
        return GetProductLinkUseCase(dispatcher, repository)
    }

    @Provides
    fun provideWebStorage(): WebStorage = WebStorage.getInstance()

    @Provides
    fun provideRemoteMigrationStatus(@UserStore userStore: SharedPreferences): SSORemoteMigrationStatus {
        return SSORemoteMigrationStatus(userStore)
    }

    /**
     * Some parameter names differ from the controller's argument names (getProductLinkUseCase
     * becomes getProductTransferLinkUseCase, the verifiers lose or gain the Requirement suffix).
     * Named arguments keep that mapping explicit, so reordering the constructor's parameters
     * cannot route a dependency into the wrong slot.
     */
    @Provides
    fun provideOAuthController(
        userSecuredSessionRequirementVerifier: UserSecuredSessionVerifier,
        signOutUseCase: SignOutUseCase,
        refreshTokenUseCase: RefreshTokenUseCase,
        getTransferTokenUseCase: GetTransferTokenUseCase,
        applicationSettings: ApplicationSettings,
        getTokenSetUseCase: GetTokenSetUseCase,
        legacyCredentialsRequirement: LegacyCredentialsRequirementVerifier,
        biometricsOSRequirement: BiometricsOSRequirementVerifier,
        getProductLinkUseCase: GetProductLinkUseCase,
        application: Application,
        ssoTokenLocalDataStore: SSOTokenLocalDataStore,
        ssoRemoteMigrationStatus: SSORemoteMigrationStatus,
        ssoQuickLogin: SSOQuickLogin
    ): MainOAuthController {
        // The controller gets its own SSORemoteMigrationStatus, separate from the one given to
        // MainViewModelFactory and MainSSOController, but the SSOTokenLocalDataStore and
        // SSOQuickLogin come from bindings not scoped in this module.
        return MainOAuthController(
            application = application,
            applicationSettings = applicationSettings,
            getTransferTokenUseCase = getTransferTokenUseCase,
            refreshTokenUseCase = refreshTokenUseCase,
            signOutUseCase = signOutUseCase,
            getProductTransferLinkUseCase = getProductLinkUseCase,
            getTokenSetUseCase = getTokenSetUseCase,
            biometricsOSRequirementVerifier = biometricsOSRequirement,
            legacyCredentialsRequirementVerifier = legacyCredentialsRequirement,
            userSecuredSessionVerifier = userSecuredSessionRequirementVerifier,
            ssoRemoteMigrationStatus = ssoRemoteMigrationStatus,
            ssoTokenLocalDataStore = ssoTokenLocalDataStore,
            ssoQuickLogin = ssoQuickLogin
        )
    }

    /**
     * Receives userStore directly and also through the migration status built from the same
     * UserStore binding.
     */
    @Provides
    fun provideSSOController(
        application: Application,
        ssoTokenLocalDataStore: SSOTokenLocalDataStore,
        ssoQuickLogin: SSOQuickLogin,
        cookieHelper: CookieHelper,
        biometricsOSRequirementVerifier: BiometricsOSRequirementVerifier,
        ssoRemoteMigrationStatus: SSORemoteMigrationStatus,
        @UserStore userStore: SharedPreferences,
        oneTimeTokenService: SSOOneTimeTokenService
    ): MainSSOController {
        return MainSSOController(
            application = application,
            ssoTokenLocalDataStore = ssoTokenLocalDataStore,
            ssoQuickLogin = ssoQuickLogin,
            cookieHelper = cookieHelper,
            biometricsOSRequirementVerifier = biometricsOSRequirementVerifier,
            ssoRemoteMigrationStatus = ssoRemoteMigrationStatus,
            userStore = userStore,
            oneTimeTokenService = oneTimeTokenService
        )
    }
}
