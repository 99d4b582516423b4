package com.telretra.super6.data.banner

import com.telretra.super6.utility.OpenForTesting
import java.io.Serializable

/**
 * Serializable so it can travel as an intent extra to the upgrade screen; every field may be null
 * when the source omits it.
 */
@OpenForTesting
data class UpgradeBanner(
    val minimumAppVersion: String?,
    val productionAppId: String?,
    val titleHtml: String?,
    val bodyHtml: String?
) : Serializable
