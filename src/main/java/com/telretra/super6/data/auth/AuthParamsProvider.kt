/*
 * Builds an OpenID authorize request with PKCE. It generates a fresh verifier and state, derives
 * the challenge from the verifier, and picks a client id. It returns these together with the URI,
 * so the caller can later check the state and send the matching verifier.
 */
package com.telretra.super6.data.auth

import android.net.Uri

class AuthParamsProvider(
    private val challengeGenerator: AuthCodeChallengeGenerator,
    private val codeVerifierGenerator: AuthCodeVerifierGenerator,
    private val stateGenerator: AuthStateGenerator,
    private val clientIdProvider: AuthClientIdProvider
) {

    fun getAccountsParams(
        transferToken: String?,
        isManualSignIn: Boolean
    ): AuthParams {
        val codeVerifier = codeVerifierGenerator.generate()
        val state = stateGenerator.generate()
        // Manual sign-in always uses the short-lived id; otherwise the id follows the biometrics
        // requirement check.
        val clientId =
            if (isManualSignIn) clientIdProvider.provideShortLivedClientId()
            else clientIdProvider.provideClientId()

        Uri.parse("https://auth.services.example/openid/v1/authorize")
            .buildUpon()
            .appendQueryParameter("client_id", clientId)
            .appendQueryParameter("redirect_uri", "com.example.app://oauth/provider")
            .appendQueryParameter("response_type", responseType)
            .appendQueryParameter("scope", scope)
            .appendQueryParameter("state", state)
            .appendQueryParameter("code_challenge", challengeGenerator.generate(codeVerifier))
            .appendQueryParameter("code_challenge_method", codeChallengeMethod).apply {
                // With a transfer token, prompt=none requests a silent sign-in that carries the
                // token; with a null token the URI has only the standard parameters.
                transferToken?.let {
                    appendQueryParameter("prompt", "none")
                    appendQueryParameter("sba_transferToken", it)
                }
            }.let { uri ->
                return AuthParams(clientId, state, codeVerifier, uri.build())
            }
    }

    internal companion object {
        private const val codeChallengeMethod = "S256"
        private const val responseType = "code"
        private const val scope = "openid"
    }
}
