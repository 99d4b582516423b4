package com.telretra.super6.data.banner

import com.telretra.super6.utility.OpenForTesting

/**
 * showBanner is nullable; callers decide what an absent flag means.
 */
@OpenForTesting
data class ServiceBanner(
    val showBanner: Boolean?,
    val titleHtml: String?,
    val bodyHtml: String?
)
