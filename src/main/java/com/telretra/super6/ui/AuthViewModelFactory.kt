/*
 * Supplies ViewModelProvider with AuthViewModel instances by passing the seven held dependencies
 * straight to the constructor. GetTokenSetFromAuthCodeUseCase fills the ParameterizedUseCase<in
 * AuthResult, Unit> slot. Each create call builds a new view model that shares these same
 * dependency objects.
 */
package com.telretra.super6.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telretra.super6.authentication.cactus.SSOQuickLogin
import com.telretra.super6.authentication.cactus.SSORemoteMigrationStatus
import com.telretra.super6.authentication.cactus.SSOTokenLocalDataStore
import com.telretra.super6.data.auth.AuthParamsProvider
import com.telretra.super6.data.banner.AppConfigLocalDataSource
import com.telretra.super6.domain.auth.GetTokenSetFromAuthCodeUseCase
import com.telretra.super6.domain.auth.SignOutUseCase

class AuthViewModelFactory(
    private val getTokenSetFromAuthCodeUseCase: GetTokenSetFromAuthCodeUseCase,
    private val authParamsProvider: AuthParamsProvider,
    private val ssoTokenLocalDataStore: SSOTokenLocalDataStore,
    private val storedConfig: AppConfigLocalDataSource,
    private val ssoRemoteMigrationStatus: SSORemoteMigrationStatus,
    private val ssoQuickLogin: SSOQuickLogin,
    private val oauthSignOutUseCase: SignOutUseCase
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never checked: an AuthViewModel is returned for any requested class, and
        // the cast to T is unchecked, which is why the warning is suppressed.
        return AuthViewModel(
            authParamsProvider = authParamsProvider,
            tokenSetFromAuthCodeUseCase = getTokenSetFromAuthCodeUseCase,
            ssoTokenLocalDataStore = ssoTokenLocalDataStore,
            storedConfig = storedConfig,
            ssoRemoteMigrationStatus = ssoRemoteMigrationStatus,
            ssoQuickLogin = ssoQuickLogin,
            oauthSignOutUseCase = oauthSignOutUseCase
        ) as T
    }
}
