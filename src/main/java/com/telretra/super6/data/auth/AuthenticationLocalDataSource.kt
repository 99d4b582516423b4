/*
 * Reads and writes the OAuth tokens and legacy credentials across two plain preference stores and
 * the encrypted preferences. The short-lived token set is the Gson JSON of a TokenResponse.
 * KeystoreUtils encrypts it under its own key name, and it is stored as the JSON of the resulting
 * CiphertextWrapper. The access-token and refresh-token getters decode the whole set again on
 * every call.
 */
package com.telretra.super6.data.auth

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.telretra.super6.authentication.CiphertextWrapper
import com.telretra.super6.authentication.ISecureSharedPreferences
import com.telretra.super6.authentication.KeystoreUtils

/**
 * The OAuth session on the device: the short-lived token set (encrypted, in the user store), the
 * long-lived refresh token of the secured session and the legacy app's credentials (both in the
 * legacy store, the secrets through the secure preferences).
 */
class AuthenticationLocalDataSource(
    private val legacyStore: SharedPreferences,
    private val userStore: SharedPreferences,
    private val secureSharedPreferences: ISecureSharedPreferences,
    private val keystoreUtils: KeystoreUtils,
    private val gson: Gson = Gson()
) {

    /**
     * A presence check only; the stored value may still fail to decrypt.
     */
    fun hasSecuredUserSession(): Boolean = secureSharedPreferences.contains(LONG_LIVED_REFRESH_TOKEN_KEY)

    fun hasUserSession(): Boolean = userStore.contains(SHORT_LIVED_TOKEN_SET_KEY)

    /**
     * The stored short-lived token set as JSON, or null when none is stored.
     */
    fun shortLivedTokenSet(): String? {
        // Two layers are undone here: the stored string is wrapper JSON, which decrypts to
        // token-set JSON. The result is null when nothing is stored or when the key no longer
        // decrypts the value.
        return userStore.getString(SHORT_LIVED_TOKEN_SET_KEY, null)?.let { encrypted ->
            keystoreUtils.getDecoded(gson.fromJson(encrypted, CiphertextWrapper::class.java), SECRET_KEY_NAME)
        }
    }

    fun shortLivedAccessToken(): String? = shortLivedTokens()?.accessToken

    fun shortLivedRefreshToken(): String? = shortLivedTokens()?.refreshToken

    fun setShortLivedTokens(tokenResponse: TokenResponse) {
        // The whole TokenResponse is encrypted, idToken included; each call replaces the previous
        // set.
        val encrypted = keystoreUtils.getEncoded(gson.toJson(tokenResponse), SECRET_KEY_NAME)
        userStore.edit { putString(SHORT_LIVED_TOKEN_SET_KEY, gson.toJson(encrypted)) }
    }

    fun clearUserSession() {
        // Only the short-lived set is removed; the long-lived refresh token and the legacy
        // credentials stay.
        userStore.edit { remove(SHORT_LIVED_TOKEN_SET_KEY) }
    }

    fun getLongLivedRefreshToken(): String? = secureSharedPreferences.getString(LONG_LIVED_REFRESH_TOKEN_KEY)

    fun setLongLivedRefreshToken(refreshToken: String) {
        secureSharedPreferences.putString(LONG_LIVED_REFRESH_TOKEN_KEY, refreshToken)
    }

    fun clearSecuredUserSession() {
        secureSharedPreferences.remove(LONG_LIVED_REFRESH_TOKEN_KEY)
    }

    /**
     * Read unencrypted from the plain legacy store, whereas the pin goes through the secure
     * preferences.
     */
    fun legacyUsername(): String? = legacyStore.getString(LEGACY_USERNAME_KEY, null)

    fun legacyPin(): String? = secureSharedPreferences.getString(LEGACY_PIN_KEY)

    private fun shortLivedTokens(): TokenResponse? =
        shortLivedTokenSet()?.let { gson.fromJson(it, TokenResponse::class.java) }

    companion object {
        private const val SHORT_LIVED_TOKEN_SET_KEY = "super6_short_lived_token_set"
        private const val LONG_LIVED_REFRESH_TOKEN_KEY = "super6_long_lived_refresh_token"
        private const val LEGACY_USERNAME_KEY = "super6_username"
        private const val LEGACY_PIN_KEY = "super6_pin"
        /**
         * Renaming this key name strands stored token sets: a new key is generated, and the old
         * ciphertext then decrypts to null.
         */
        private const val SECRET_KEY_NAME = "super6_token_secret"
    }
}
