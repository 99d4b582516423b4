/*
 * Keeps in SharedPreferences whether the user is migrated on the remote side. The value has three
 * states: true, false, or null when never set or after clear.
 */
package com.telretra.super6.authentication.cactus

import android.content.SharedPreferences
import androidx.core.content.edit

class SSORemoteMigrationStatus(
    private val userStore: SharedPreferences
){
    fun setUserMigrationStatusOnRemote(isMigrated: Boolean) {
        userStore.edit { putBoolean(USER_MIGRATED_KEY_NAME, isMigrated) }
    }

    fun userIsMigratedOnRemote(): Boolean? {
        // contains tells "unset" apart from a stored false, so the false default is never used.
        return if (userStore.contains(USER_MIGRATED_KEY_NAME)) {
            userStore.getBoolean(USER_MIGRATED_KEY_NAME, false)
        } else {
            null
        }
    }

    fun clear(){
        userStore.edit { remove(USER_MIGRATED_KEY_NAME) }
    }

    companion object {
        private const val USER_MIGRATED_KEY_NAME = "flutter_super6_user_migrated"
    }
}
