package com.telretra.super6.authentication.cactus

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.telretra.super6.utility.S6Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Moves an OAuth session to SSO when the auth service answers a refresh with "user_migrated": that
 * answer carries the SSO session tokens (refresh_token: main session token, access_token: product
 * token).
 */
class SSOAutoMigrationController(
    private val ssoRemoteMigrationStatus: SSORemoteMigrationStatus,
    private val ssoTokenLocalDataStore: SSOTokenLocalDataStore,
    private val ssoQuickLogin: SSOQuickLogin
) {

    /**
     * Stores the SSO tokens, marks the user as migrated and registers a quick login for the new
     * session, as the user had biometrics on. A failed registration leaves the migration in place,
     * without quick login registered on the remote.
     */
    suspend fun attemptAutoMigration(refreshToken: String, accessToken: String): Boolean {
        ssoTokenLocalDataStore.saveTokenSet(mainSessionToken = refreshToken, productToken = accessToken)
        ssoRemoteMigrationStatus.setUserMigrationStatusOnRemote(true)

        val quickLogin = ssoQuickLogin.create()
        ssoQuickLogin.saveToDisc(quickLogin)
        try {
            ssoQuickLogin.registerOnServer(quickLogin.pinHash, quickLogin.udi, accessToken)
        } catch (e: Exception) {
            S6Logger.w(LOG_TAG, "[auth] Quick login registration failed after migration", throwable = e)
        }
        return true
    }

    private data class MigrationError(
        @SerializedName("error") val error: String?,
        @SerializedName("refresh_token") val refreshToken: String?,
        @SerializedName("access_token") val accessToken: String?
    )

    companion object {
        private const val USER_MIGRATED_ERROR = "user_migrated"
        private const val LOG_TAG = "SSOAutoMigrationController"

        /**
         * (whether the error means the account was migrated, its refresh token, its access token).
         */
        suspend fun errorDueToUserAccountMigrated(exception: Exception): Triple<Boolean, String?, String?> {
            val body = (exception as? HttpException)?.response()?.errorBody() ?: return Triple(false, null, null)
            val migrationError = withContext(Dispatchers.IO) {
                try {
                    Gson().fromJson(body.string(), MigrationError::class.java)
                } catch (e: Exception) {
                    null
                }
            }
            return Triple(
                migrationError?.error == USER_MIGRATED_ERROR,
                migrationError?.refreshToken,
                migrationError?.accessToken
            )
        }
    }
}
