/*
 * Fetches the config from the network, saves each successful response to the local cache, and
 * falls back to that cache when anything fails. The DTO is saved before mapping, so the cache
 * holds the latest fetched wire form, not the mapped result.
 */
package com.telretra.super6.data.banner

import com.telretra.super6.helpers.Mapper
import com.telretra.super6.utility.S6Logger

class AppConfigRepository(
        private val appConfigApi: AppConfigApi,
        private val localDataSource: AppConfigLocalDataSource,
        private val mapper: Mapper<AppConfigDto, AppConfig>
) {
    companion object {
        private const val LOG_TAG = "AppConfigRepository"
    }

    suspend fun getAppConfig(): AppConfig {
        // Any Exception from the fetch, the save or the mapping leads to the cached fallback.
        try {
            val appConfigDto = appConfigApi.getAppConfig()
            // The message embeds the DTO's data-class toString output.
            S6Logger.i(LOG_TAG, "[banner-config] Emitting remote banner-config with hash $appConfigDto")
            localDataSource.setAppConfig(appConfigDto)
            return mapper.map(appConfigDto)
        } catch (exception: Exception) {
            // Fall back to the cached config; rethrow the original error if none is stored
            val localConfig = localDataSource.getAppConfig()
            if (localConfig != null) {
                S6Logger.i(LOG_TAG, "[banner-config] Emitting cached banner-config with hash $localConfig")
                return mapper.map(localConfig)
            }
            throw exception
        }
    }
}
