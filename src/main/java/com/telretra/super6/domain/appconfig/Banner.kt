/*
 * Banner settings with the same three nullable fields as BannerDto.
 */
package com.telretra.super6.domain.appconfig

import com.telretra.super6.utility.OpenForTesting

@OpenForTesting
data class Banner(
    val showBanner: Boolean?,
    val title: String?,
    val body: String?
)
