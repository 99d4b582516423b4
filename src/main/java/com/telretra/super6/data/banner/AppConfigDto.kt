/*
 * Gson model of the remote config, in which the JSON keys upgradeBanner and serviceBanner bind to
 * the fields forceUpdate and banner.
 */
package com.telretra.super6.data.banner

import com.telretra.super6.utility.OpenForTesting
import com.google.gson.annotations.SerializedName

@OpenForTesting
data class AppConfigDto(
        @SerializedName("upgradeBanner")
        val forceUpdate: UpgradeBannerDto?,
        @SerializedName("serviceBanner")
        val banner: ServiceBannerDto?,
        @SerializedName("forceSsoUrlForAllUsers")
        val forceSsoUrlForAllUsers: Boolean?
)
