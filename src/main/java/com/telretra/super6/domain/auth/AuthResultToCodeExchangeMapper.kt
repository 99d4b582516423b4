package com.telretra.super6.domain.auth

import com.telretra.super6.data.auth.AuthResult
import com.telretra.super6.data.auth.CodeExchangeItem
import com.telretra.super6.helpers.Mapper

/**
 * Builds the code exchange body; the redirect URI must be the one sent with the authorize request.
 */
class AuthResultToCodeExchangeMapper : Mapper<AuthResult, CodeExchangeItem> {

    override suspend fun map(model: AuthResult): CodeExchangeItem {
        return CodeExchangeItem(
            grantType = GRANT_TYPE_AUTHORIZATION_CODE,
            clientId = model.clientId,
            code = model.authCode,
            codeVerifier = model.codeVerifier,
            redirectUri = REDIRECT_URI
        )
    }

    companion object {
        private const val GRANT_TYPE_AUTHORIZATION_CODE = "authorization_code"
        private const val REDIRECT_URI = "com.example.app://oauth/provider"
    }
}
