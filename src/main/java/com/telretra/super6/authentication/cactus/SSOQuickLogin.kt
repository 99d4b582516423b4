/*
 * Builds and keeps a quick-login setup on the device. create makes a config whose pin hash is a
 * SHA-256 Base64 hash of a random UUID and whose udi is a per-install id, and saveToDisc and
 * loadFromDisc keep that config as JSON in SharedPreferences. The suspend helpers send the pin
 * hash and udi to register, log in or revoke. hasStoredQuickLoginRegisteredOnRemote needs both a
 * stored config and the success flag, which only a successful registerOnServer sets and
 * clearFromDisc resets.
 */
package com.telretra.super6.authentication.cactus

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import retrofit2.Response
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID

class SSOQuickLogin(
    private val remoteSSOPinHashService: SSOPinHashService,
    private val remoteSSOPinLoginService: SSOPinLoginService,
    private val gson: Gson = Gson(),
    private val userStore: SharedPreferences
) {

    /**
     * Nothing is persisted here, so callers must pass the result to saveToDisc; each call gives a
     * new pin hash, but udi stays the same across calls.
     */
    fun create(): SSOQuickLoginConfig {
        val pinHash = UUID.randomUUID().toString().toSha256Base64()
        val udi = getInstallId()
        return SSOQuickLoginConfig(
            pinHash = pinHash,
            udi = udi,
            applicationId = "com.lorrebex.super6",
            loginType = "biometric",
            accountJurisdiction = "sbg_international"
        )
    }

    fun hasStoredQuickLoginRegisteredOnRemote(): Boolean {
        // A config without the flag, or the flag without a config, both give false.
        return loadFromDisc() != null && userStore.getBoolean(REMOTE_REGISTER_SUCCESS, false)
    }

    /**
     * The first call stores a new id, and later calls return that id until the key is removed.
     */
    private fun getInstallId(): String {
        val existing = userStore.getString(UNIQUE_INSTALL_ID_KEY, null)
        return if (existing != null) {
            existing
        } else {
            val newId = UUID.randomUUID().toString().toSha256Base64()
            userStore.edit { putString(UNIQUE_INSTALL_ID_KEY, newId) }
            newId
        }
    }

    /**
     * toByteArray uses UTF-8; the 32-byte digest always encodes to 44 Base64 characters, ending in
     * one padding sign.
     */
    private fun String.toSha256Base64(): String {
        val digest = MessageDigest.getInstance("SHA-256")
        val updatedDigest = digest.digest(this.toByteArray())
        return Base64.getEncoder().encodeToString(updatedDigest)
    }

    fun saveToDisc(quickLoginConfig: SSOQuickLoginConfig) {
        userStore.edit { putString(QUICK_LOGIN_CONFIG_KEY, gson.toJson(quickLoginConfig)) }
    }

    fun loadFromDisc(): SSOQuickLoginConfig? {
        val stored = userStore.getString(QUICK_LOGIN_CONFIG_KEY, null) ?: return null
        return gson.fromJson(stored, SSOQuickLoginConfig::class.java)
    }

    fun clearFromDisc() {
        // Writing null with putString removes the key, so loadFromDisc then returns null.
        userStore.edit { putString(QUICK_LOGIN_CONFIG_KEY, null) }
        userStore.edit { putBoolean(REMOTE_REGISTER_SUCCESS, false) }
    }

    // region Network helpers
    suspend fun registerOnServer(pinHash: String, udi: String, productToken: String): Boolean {
        val pinHashData = SSOPinHash(
            applicationId = "com.lorrebex.super6",
            pinHash = pinHash,
            udi = udi,
            productToken = productToken,
            productName = PRODUCT_NAME
        )
        val response = remoteSSOPinHashService.storePinHash(pinHashData)
        // A null body, which Retrofit returns for a non-2xx response, gives false and leaves any
        // earlier true flag in place.
        return if (response.body()?.registrationSuccess() == true) {
            userStore.edit { putBoolean(REMOTE_REGISTER_SUCCESS, true) }
            true
        } else {
            false
        }
    }

    suspend fun refreshTokens(pinHash: String, udi: String): SSOPinLoginResponse? {
        val request = SSOPinLoginRequest(
            pinHash = pinHash,
            trueIp = "https://www.app.example",
            countryCode = "GB",
            udi = udi,
            method = "POST",
            productName = PRODUCT_NAME,
            bundleId = "com.lorrebex.super6",
            domain = "https://www.app.example",
            platform = "Android"
        )
        val response = remoteSSOPinLoginService.pinLogin(request)
        // The caller gets null for a missing body and cannot see the HTTP status.
        return response.body()
    }

    suspend fun revokeOnServer(pinHash: String, udi: String, productToken: String) {
        // The response is ignored, and the stored config and flag stay until clearFromDisc is
        // called.
        remoteSSOPinHashService.deletePinHash(SSOPinHash(applicationId = "com.lorrebex.super6", pinHash = pinHash, udi = udi, productToken = productToken, productName = PRODUCT_NAME))
    }

    companion object {
        private const val QUICK_LOGIN_CONFIG_KEY = "flutter_super6_quick_login_config"
        private const val UNIQUE_INSTALL_ID_KEY = "flutter_super6_unique_install_id"
        private const val REMOTE_REGISTER_SUCCESS = "flutter_super6_quick_login_register_success"
        private const val PRODUCT_NAME = "super6"
    }
}
// endregion
