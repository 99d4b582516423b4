package com.telretra.super6.domain.appconfig

import com.telretra.super6.data.banner.AppConfig
import com.telretra.super6.data.banner.AppConfigRepository
import com.telretra.super6.domain.UseCase
import com.telretra.super6.utility.OpenForTesting
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Returns the config from the repository, which fetches it and falls back to its cached copy.
 * Note that AppConfig here is the data.banner one, not the class of this package.
 */
@OpenForTesting
class GetAppConfigUseCase(
    private val appRepository: AppConfigRepository,
    dispatcher: CoroutineDispatcher
) : UseCase<AppConfig>(dispatcher) {

    override suspend fun execute(): AppConfig = appRepository.getAppConfig()
}
