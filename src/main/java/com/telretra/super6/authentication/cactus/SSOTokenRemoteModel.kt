/*
 * Parses a token response string with Gson and exposes its main SSO and product tokens. A parse
 * error, a null result or a blank product token is sent to Crashlytics and printed, and the caller
 * gets null.
 */
package com.telretra.super6.authentication.cactus

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson

data class SSOTokenRemoteModel(val token: Token) {
    /**
     * Tries to parse the response string into a SSOTokenRemoteModel is mandatory to have a product token
     */
    companion object {
        fun fromString(jsonString: String): SSOTokenRemoteModel? {
            return try {
                // An empty string makes Gson return null, which this turns into an exception.
                val parsed = Gson().fromJson(jsonString, SSOTokenRemoteModel::class.java)
                    ?: throw SSOTokenParseException("Parsed SSOTokenRemoteModel is null or invalid")

                // isBlank rejects empty and whitespace-only tokens. If the JSON has no token
                // object, Gson leaves it null, and this access throws, which the catch also turns
                // into null.
                if (parsed.token.productToken.isBlank()) {
                    throw SSOTokenParseException("Product token is missing")
                }

                parsed
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                println("SSOTokenRemoteModel parse error: ${e.message}")
                null
            }
        }
    }

    val mainToken get() = token.mainSsoToken
    val productToken get() = token.productToken
}
