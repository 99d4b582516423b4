/*
 * Creates a random PKCE code verifier from 32 secure random bytes.
 */
package com.telretra.super6.data.auth

import android.util.Base64
import java.security.SecureRandom

class AuthCodeVerifierGenerator {

    fun generate(): String {
        val secureRandom = SecureRandom()
        val bytes = ByteArray(32)
        secureRandom.nextBytes(bytes)
        // Unpadded, unwrapped URL-safe Base64 of 32 bytes yields 43 characters.
        return Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    }
}
