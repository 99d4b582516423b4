/*
 * Runs two sign-in flows. In the SSO flow, a JSON token set is passed to ssoUserLoggedIn. In the
 * OAuth code flow, getAuthUri caches AuthParams, and onAuthorizationCode checks the returned state
 * against them before exchanging the code on viewModelScope. Both flows first wipe any earlier
 * session through clearPreviousSession, then report their outcome as a NavigationEvent.Home.
 * getAuthUri must run before onAuthorizationCode because authParams is the only state they share.
 */
package com.telretra.super6.ui

import android.net.Uri
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telretra.super6.authentication.cactus.SSOQuickLogin
import com.telretra.super6.authentication.cactus.SSORemoteMigrationStatus
import com.telretra.super6.authentication.cactus.SSOTokenLocalDataStore
import com.telretra.super6.authentication.cactus.SSOTokenRemoteModel
import com.telretra.super6.data.auth.AuthParams
import com.telretra.super6.data.auth.AuthParamsProvider
import com.telretra.super6.data.auth.AuthResult
import com.telretra.super6.data.banner.AppConfigLocalDataSource
import com.telretra.super6.domain.ParameterizedUseCase
import com.telretra.super6.domain.Result
import com.telretra.super6.domain.auth.SignOutUseCase
import com.telretra.super6.ui.activities.SignInRegActivityResult
import com.telretra.super6.utility.S6Logger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * This view model encapsulates the authorization logic: it builds the sign-in URI,
 * handles SSO and OAuth sign-in results and posts the resulting navigation events.
 */
class AuthViewModel(
    private val authParamsProvider: AuthParamsProvider,
    private val tokenSetFromAuthCodeUseCase: ParameterizedUseCase<in AuthResult, Unit>,
    private val ssoTokenLocalDataStore: SSOTokenLocalDataStore,
    private val storedConfig: AppConfigLocalDataSource,
    private val ssoRemoteMigrationStatus: SSORemoteMigrationStatus,
    private val ssoQuickLogin: SSOQuickLogin,
    private val oauthSignOutUseCase: SignOutUseCase
) : ViewModel(), DefaultLifecycleObserver {

    companion object {
        var LOG_TAG = "[${AuthViewModel.javaClass.name}]"
    }

    /**
     * Only accountsV1Uri sets this. When getAuthUri takes the SSO path it is left unchanged, so a
     * later code is checked against whatever was cached before, or fails if nothing was cached.
     */
    private var authParams: AuthParams? = null

    sealed class NavigationEvent {
        data class Home(val authResult: SignInRegActivityResult): NavigationEvent()
    }

    val navigationEventLiveData = SingleLiveEvent<NavigationEvent>()
    val isAuthenticating = MutableLiveData<Boolean>(false)
    /**
     * Only the token-exchange launch uses this handler. An exception thrown there is logged, and
     * the coroutine ends without posting a navigation event.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        S6Logger.w(LOG_TAG, "Something went wrong while trying to authenticate user", throwable = exception)
    }

    /**
     * If fromString returns null, SSO_FAILURE is posted. A parsed set whose product token is not
     * new is ignored and posts no event at all.
     */
    fun ssoUserLoggedIn(json: String) {
        val tokenSet = SSOTokenRemoteModel.fromString(json)
        // Only save the token set if it carries a new product token
        if (tokenSet != null) {
            if (ssoTokenLocalDataStore.isNewProductToken(tokenSet.productToken)) {
                clearPreviousSession()
                ssoTokenLocalDataStore.saveTokenSet(
                        tokenSet.mainToken, tokenSet.productToken
                )

                // If sso login succeeded mark the user as migrated on the remote
                ssoRemoteMigrationStatus.setUserMigrationStatusOnRemote(true)

                navigationEventLiveData.postValue(
                    NavigationEvent.Home(SignInRegActivityResult.SSO_SUCCESS)
                )
            }
        } else {
            navigationEventLiveData.postValue(
                NavigationEvent.Home(SignInRegActivityResult.SSO_FAILURE)
            )
        }
    }

    fun onAuthorizationCode(state: String, code: String) {
        // The old session is cleared and migration is set to false before the state is checked, so
        // even a rejected code leaves the user signed out.
        clearPreviousSession()
        ssoRemoteMigrationStatus.setUserMigrationStatusOnRemote(false)
        // Only hash codes are logged, so the raw code and state never reach the log.
        S6Logger.i(LOG_TAG, "[auth] On receive authorization code hash : ${code.hashCode()} and state : ${state.hashCode()}")
        authParams?.let {
            // The returned state must equal the one cached with the URI. clientId and codeVerifier
            // come from the same cached params, which ties the exchange to that request.
            if (state == it.state) {
                val authResult = AuthResult(
                    clientId = it.clientId,
                    codeVerifier = it.codeVerifier,
                    authCode = code
                )
                viewModelScope.launch(context = exceptionHandler) {
                    tokenSetFromCode(authResult)
                }
            } else {
                S6Logger.w(LOG_TAG, "[auth] Expected state and actual state differ!")
                navigationEventLiveData.postValue(
                        NavigationEvent.Home(SignInRegActivityResult.OAUTH_FAILURE)
                )
            }
        } ?: run {
            S6Logger.w(LOG_TAG, "[auth] Invalid cached auth parameters!")
            navigationEventLiveData.postValue(
                    NavigationEvent.Home(SignInRegActivityResult.OAUTH_FAILURE)
            )
        }
    }

    fun getAuthUri(transferToken: String? = null, isManualSignIn: Boolean = false): Uri {
        // A missing config counts as false, so accounts v1 is the default. For example,
        // forceSsoUrlForAllUsers = true gives the SSO v2 URI and ignores transferToken and
        // isManualSignIn.
        val isForceSsoV2 = storedConfig.getAppConfig()?.forceSsoUrlForAllUsers ?: false
        return when(isForceSsoV2) {
            true -> ssoV2Uri()
            false -> accountsV1Uri(transferToken, isManualSignIn)
        }
    }

    private fun accountsV1Uri(transferToken: String? = null, isManualSignIn: Boolean = false): Uri {
        val accountsParam = authParamsProvider.getAccountsParams(transferToken, isManualSignIn)
        // Cached so that onAuthorizationCode can verify the state and build the AuthResult.
        authParams = accountsParam
        return accountsParam.uri
    }

    private fun ssoV2Uri(): Uri {
        // Builds a fixed login URI with product and redirect-method query parameters but no
        // AuthParams, so this path never feeds onAuthorizationCode.
        return Uri.parse("https://sso.example/view/login")
            .buildUpon()
            .appendQueryParameter("product", "super6")
            .appendQueryParameter("redirectMethod", "POST")
            .build()
    }

    private fun clearPreviousSession() {
        ssoTokenLocalDataStore.clearTokenSet()
        ssoQuickLogin.clearFromDisc()
        // Sign-out runs on a new scope that is not tied to this view model, and the caller
        // continues without waiting for it to finish.
        CoroutineScope(Dispatchers.Default).launch {
            oauthSignOutUseCase(true)
        }
    }

    private suspend fun tokenSetFromCode(authResult: AuthResult) {
        // Both result branches reset this flag to false and post exactly one Home event.
        isAuthenticating.postValue(true)
        when(val result = tokenSetFromAuthCodeUseCase(authResult)) {
            is Result.Success -> {
                isAuthenticating.postValue(false)
                S6Logger.i(LOG_TAG, "[auth] Success retrieving token set!")
                navigationEventLiveData.postValue(
                        NavigationEvent.Home(SignInRegActivityResult.OAUTH_SUCCESS)
                )
            }
            is Result.Error -> {
                isAuthenticating.postValue(false)
                S6Logger.w(LOG_TAG, "[auth] Failed to retrieve token set!", throwable = result.exception)
                navigationEventLiveData.postValue(
                        NavigationEvent.Home(SignInRegActivityResult.OAUTH_FAILURE)
                )
            }
        }
    }
}
