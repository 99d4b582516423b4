package com.telretra.super6.data.auth

import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.MessageDigest

class AuthCodeChallengeGenerator {

    /**
     * PKCE S256: the URL-safe, unpadded Base64 of the verifier's SHA-256 digest.
     */
    fun generate(codeVerifier: String): String {
        val digest = MessageDigest.getInstance("SHA-256").digest(codeVerifier.toByteArray(StandardCharsets.US_ASCII))
        return Base64.encodeToString(digest, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    }
}
