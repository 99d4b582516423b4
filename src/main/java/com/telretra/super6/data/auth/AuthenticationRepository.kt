/*
 * Manages OAuth-style tokens for two client ids, a short-lived one and a long-lived one, with all
 * stored state kept in the local data source. Code exchange and refresh calls store short-lived
 * responses directly. Long-lived responses go through an extra chain: keep the refresh token, get
 * an assertion with the long-lived access token, exchange it for a short-lived set, then store
 * that set. Most public suspend calls move to the injected dispatcher. Logout revokes the
 * short-lived tokens and resets the Airship contact, and a separate JSON-RPC call turns legacy
 * credentials into a transfer token.
 */
package com.telretra.super6.data.auth

import com.telretra.super6.application.ParameterizedApplicationConfiguration
import com.telretra.super6.utility.S6Logger
import com.urbanairship.UAirship
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class AuthenticationRepository(
    private val authenticationService: AuthenticationService,
    private val transferService: TransferService,
    private val authenticationLocalDataSource: AuthenticationLocalDataSource,
    private val clientIdProvider: AuthClientIdProvider,
    private val dispatcher: CoroutineDispatcher,
    private val uaConfig: ParameterizedApplicationConfiguration<TokenResponse>
) {

    /**
     * Looks up the stored short-lived token of the requested type and sends it with the matching
     * hint and the short-lived client id. A missing token throws IllegalStateException before any
     * request is made.
     */
    suspend fun getTokenInfo(tokenType: TokenType): TokenInfoResponse {
        return withContext(dispatcher) {
            S6Logger.i(TAG, "Token info on TID : ${Thread.currentThread().id}")
            val clientId = clientIdProvider.provideShortLivedClientId()
            // Both `when` blocks are exhaustive over TokenType, so adding an enum value forces a
            // branch in each.
            val tokenTypeHint = when (tokenType) {
                TokenType.ACCESS -> ACCESS_TOKEN_TYPE_HINT
                TokenType.REFRESH -> REFRESH_TOKEN_TYPE_HINT
            }
            val token = when (tokenType) {
                TokenType.ACCESS -> authenticationLocalDataSource.shortLivedAccessToken() ?: throw IllegalStateException("Cannot check access token info. Null access token!")
                TokenType.REFRESH -> authenticationLocalDataSource.shortLivedRefreshToken() ?: throw IllegalStateException("Cannot check refresh token info. Null refresh token!")
            }
            val body = hashMapOf(
                CLIENT_ID_KEY to clientId,
                TOKEN_TYPE_HINT_KEY to tokenTypeHint,
                TOKEN_KEY to token
            )
            authenticationService.getTokenInfo(body)
        }
    }

    /**
     * When useSecuredCredentials is false, the short-lived refresh token is used and the response
     * is stored as is. When it is true, the long-lived refresh token and client id are used, and
     * the response also yields a new short-lived set. A missing token throws before the request.
     */
    suspend fun refreshTokenSet(useSecuredCredentials: Boolean) {
        withContext(dispatcher) {
            S6Logger.i(TAG, "Refresh token set on TID : ${Thread.currentThread().id}")
            if (!useSecuredCredentials) {
                val refreshToken = authenticationLocalDataSource.shortLivedRefreshToken() ?: throw IllegalStateException("Short lived refresh token does not exist!")
                val body = hashMapOf(
                    GRANT_TYPE_KEY to GRANT_TYPE_REFRESH_TOKEN,
                    REFRESH_TOKEN_KEY to refreshToken,
                    CLIENT_ID_KEY to clientIdProvider.provideShortLivedClientId()
                )
                val response = authenticationService.getTokenRefresh(body)
                processShortLivedTokenResponse(response)
            } else {
                val refreshToken = authenticationLocalDataSource.getLongLivedRefreshToken() ?: throw IllegalStateException("Long lived refresh token does not exist!")
                val body = hashMapOf(
                    GRANT_TYPE_KEY to GRANT_TYPE_REFRESH_TOKEN,
                    REFRESH_TOKEN_KEY to refreshToken,
                    CLIENT_ID_KEY to clientIdProvider.provideLongLivedClientId()
                )
                val response = authenticationService.getTokenRefresh(body)
                // The long-lived response returned here is discarded; only the stored side effects
                // matter.
                processLongLivedTokenResponse(response)
            }
        }
    }

    /**
     * The item's client id is compared by equality against each provider value in order, so the
     * long-lived branch wins if both ids are equal. Both branches return the raw code-exchange
     * response. Any other id throws IllegalArgumentException without calling the service.
     */
    suspend fun getTokenSetFromCode(codeExchangeItem: CodeExchangeItem): TokenResponse {
        return withContext(dispatcher) {
            S6Logger.i(TAG, "Get token set from code on TID : ${Thread.currentThread().id}")
            when (codeExchangeItem.clientId) {
                clientIdProvider.provideLongLivedClientId() -> {
                    val response = authenticationService.retrieveTokenSet(codeExchangeItem)
                    processLongLivedTokenResponse(response)
                }
                clientIdProvider.provideShortLivedClientId() -> {
                    val response = authenticationService.retrieveTokenSet(codeExchangeItem)
                    processShortLivedTokenResponse(response)
                    response
                }
                else -> throw IllegalArgumentException("Unknown client id!")
            }
        }
    }

    /**
     * Both legacy values are read first and must be non-null. The consumer is provideClientId, not
     * the short- or long-lived id. A null at any level of the nested result throws
     * IllegalStateException.
     */
    suspend fun getTransferToken(): String {
        return withContext(dispatcher) {
            S6Logger.i(TAG, "Get transfer token on TID : ${Thread.currentThread().id}")
            val pin = legacyPin()
            val username = legacyUsername()
            if (pin == null) throw IllegalStateException("Cannot get transfer token. Legacy pin is null!")
            if (username == null) throw IllegalStateException("Cannot get transfer token. Legacy user is null!")
            val params = hashMapOf(
                "username" to username,
                "pin" to pin,
                "consumer" to clientIdProvider.provideClientId()
            )
            // JSON-RPC request body
            val body = hashMapOf(
                "method" to "biometricAppCredentialExchangeSupport",
                "jsonrpc" to "2.0",
                "params" to params
            )
            val response = transferService.getTransferToken(body)
            response.result?.data?.ssoTransferToken ?: throw IllegalStateException("Cannot get transfer token. Null SSO transfer token!")
        }
    }

    /**
     * Both tokens are captured before the session is cleared, so the captured values are what get
     * revoked afterwards. A hard logout also clears the secured session. Only tokens that were
     * present are revoked.
     */
    suspend fun logout(isHardLogout: Boolean) {
        withContext(dispatcher) {
            S6Logger.i(TAG, "Logout on TID : ${Thread.currentThread().id}")
            val shortLivedAccessToken = authenticationLocalDataSource.shortLivedAccessToken()
            val shortLivedRefreshToken = authenticationLocalDataSource.shortLivedRefreshToken()
            if (isHardLogout) {
                authenticationLocalDataSource.clearSecuredUserSession()
            }
            authenticationLocalDataSource.clearUserSession()
            shortLivedAccessToken?.let {
                revokeToken(it, ACCESS_TOKEN_TYPE_HINT, clientIdProvider.provideShortLivedClientId())
            }
            shortLivedRefreshToken?.let {
                revokeToken(it, REFRESH_TOKEN_TYPE_HINT, clientIdProvider.provideShortLivedClientId())
            }
            // This runs only after any revoke calls have returned without throwing.
            UAirship.shared().contact.reset()
        }
    }

    /**
     * These four one-line accessors delegate straight to local storage on the caller's thread, not
     * on the dispatcher.
     */
    fun legacyUsername() = authenticationLocalDataSource.legacyUsername()

    fun hasUserSession() = authenticationLocalDataSource.hasUserSession()

    fun hasSecuredUserSession() = authenticationLocalDataSource.hasSecuredUserSession()

    fun legacyPin() = authenticationLocalDataSource.legacyPin()

    /**
     * Returns the locally stored short-lived set without any network call.
     */
    suspend fun tokenSet() = withContext(dispatcher) {
        S6Logger.i(TAG, "Get token set on TID : ${Thread.currentThread().id}")
        authenticationLocalDataSource.shortLivedTokenSet()
    }

    /**
     * This runs on the caller's context. Without a stored access token, the input url is returned
     * unchanged. With a token, it asks the service using a Bearer header and falls back to the
     * input url if the response has no url.
     */
    suspend fun getProductRedirect(url: String): String {
        return authenticationLocalDataSource.shortLivedAccessToken()?.let {
            val productRedirect = authenticationService.getProductRedirect(url, "Bearer $it")
            productRedirect.url ?: url
        } ?: url
    }

    /**
     * Uses the same body shape as the token-info request: client id, type hint and token.
     */
    private suspend fun revokeToken(token: String, tokenTypeHint: String, clientId: String) {
        val body = hashMapOf(
            CLIENT_ID_KEY to clientId,
            TOKEN_TYPE_HINT_KEY to tokenTypeHint,
            TOKEN_KEY to token
        )
        authenticationService.getTokenRevoke(body)
    }

    internal fun processShortLivedTokenResponse(shortLivedTokenResponse: TokenResponse) {
        saveShortLivedTokens(shortLivedTokenResponse)
    }

    // Stores the long-lived refresh token, then exchanges the long-lived access token for a short-lived token set.
    internal suspend fun processLongLivedTokenResponse(longLivedTokenResponse: TokenResponse): TokenResponse {
        // The long-lived refresh token is saved first, so it stays stored even if the assertion or
        // exchange call fails later.
        saveLongLivedTokens(longLivedTokenResponse)
        val accessToken = longLivedTokenResponse.accessToken
        val shortLivedClientId = clientIdProvider.provideShortLivedClientId()
        // The assertion request pairs the long-lived access token with the short-lived client id.
        val assertResponse = getAssertion(accessToken, shortLivedClientId)
        val assertion = assertResponse.assertion
        val shortLivedTokenResponse = exchangeToken(assertion)
        processShortLivedTokenResponse(shortLivedTokenResponse)
        // The long-lived response is returned, not the exchanged short-lived one.
        return longLivedTokenResponse
    }

    /**
     * Uses the JWT-bearer grant, sending the assertion as the credential for the short-lived
     * client.
     */
    private suspend fun exchangeToken(assertion: String): TokenResponse {
        val body = hashMapOf(
            GRANT_TYPE_KEY to GRANT_TYPE_JWT_BEARER,
            ASSERTION_KEY to assertion,
            CLIENT_ID_KEY to clientIdProvider.provideShortLivedClientId()
        )
        return authenticationService.getTokenExchange(body)
    }

    private suspend fun getAssertion(accessToken: String, shortLivedClientId: String): AssertResponse {
        val body = hashMapOf(
            TOKEN_TYPE_HINT_KEY to ACCESS_TOKEN_TYPE_HINT,
            ACCESS_TOKEN_KEY to accessToken,
            CLIENT_ID_KEY to shortLivedClientId
        )
        return authenticationService.getAssertion(body)
    }

    /**
     * uaConfig receives each short-lived response before it is written to local storage.
     */
    private fun saveShortLivedTokens(tokenResponse: TokenResponse) {
        uaConfig.apply(tokenResponse)
        authenticationLocalDataSource.setShortLivedTokens(tokenResponse)
    }

    /**
     * Only the refresh token is kept; the long-lived access token is used just once to obtain the
     * assertion.
     */
    private fun saveLongLivedTokens(tokenResponse: TokenResponse) {
        authenticationLocalDataSource.setLongLivedRefreshToken(tokenResponse.refreshToken)
    }

    enum class TokenType {
        ACCESS,
        REFRESH
    }

    companion object {
        /**
         * Several constants share a string value but are kept under separate names because they
         * fill different roles: form key, grant type value or type hint.
         */
        private const val GRANT_TYPE_JWT_BEARER = "urn:ietf:params:oauth:grant-type:jwt-bearer"
        private const val ASSERTION_KEY = "assertion"
        private const val REFRESH_TOKEN_TYPE_HINT = "refresh_token"
        private const val ACCESS_TOKEN_TYPE_HINT = "access_token"
        private const val ACCESS_TOKEN_KEY = "access_token"
        private const val GRANT_TYPE_REFRESH_TOKEN = "refresh_token"
        private const val REFRESH_TOKEN_KEY = "refresh_token"
        private const val TOKEN_TYPE_HINT_KEY = "token_type_hint"
        private const val GRANT_TYPE_KEY = "grant_type"
        private const val TOKEN_KEY = "token"
        private const val CLIENT_ID_KEY = "client_id"
        internal const val TAG = "AuthenticationRepository"
    }
}
