/*
 * Caches the last config as a JSON string in SharedPreferences under one key, and reads it back as
 * null when nothing is stored or the text fails to parse.
 */
package com.telretra.super6.data.banner

import android.content.SharedPreferences
import com.google.gson.Gson

class AppConfigLocalDataSource(
        private val sharedPreferences: SharedPreferences,
        private val gson: Gson = Gson()
) {
    companion object {
        private const val BANNER_CONFIG_KEY = "banner_config"
    }

    fun getAppConfig(): AppConfigDto? {
        return if (sharedPreferences.contains(BANNER_CONFIG_KEY)) {
            try {
                // Parse errors are swallowed, so a corrupt entry reads as absent.
                gson.fromJson(sharedPreferences.getString(BANNER_CONFIG_KEY, null), AppConfigDto::class.java)
            } catch (exception: Exception) {
                null
            }
        } else {
            null
        }
    }

    fun setAppConfig(appConfigDto: AppConfigDto) {
        with(sharedPreferences.edit()) {
            putString(BANNER_CONFIG_KEY, gson.toJson(appConfigDto))
            // apply() writes asynchronously without blocking the caller.
            apply()
        }
    }
}
