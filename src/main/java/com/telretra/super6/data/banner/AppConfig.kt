/*
 * Domain config built by AppConfigDtoToResultMapper, in which any field may be null.
 */
package com.telretra.super6.data.banner

import com.telretra.super6.utility.OpenForTesting

@OpenForTesting
data class AppConfig(
    val upgradeBanner: UpgradeBanner?,
    val serviceBanner: ServiceBanner?,
    val forceSsoUrlForAllUsers: Boolean?,
)
