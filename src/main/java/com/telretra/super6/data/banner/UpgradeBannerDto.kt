/*
 * Upgrade banner as Gson parses it from JSON; any field is null when its key is absent.
 * UpgradeBanner carries the same four fields.
 */
package com.telretra.super6.data.banner

import com.telretra.super6.utility.OpenForTesting
import com.google.gson.annotations.SerializedName

@OpenForTesting
data class UpgradeBannerDto(
    @SerializedName("minimumAppVersion") val minimumAppVersion: String?,
    @SerializedName("productionAppId") val productionAppId: String?,
    @SerializedName("titleHtml") val titleHtml: String?,
    @SerializedName("bodyHtml") val bodyHtml: String?
)
