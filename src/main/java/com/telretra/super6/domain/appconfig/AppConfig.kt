/*
 * Top-level app settings holding a minimum version string and an optional banner, both nullable.
 */
package com.telretra.super6.domain.appconfig

import com.telretra.super6.utility.OpenForTesting

@OpenForTesting
data class AppConfig(
    val minimumAppVersion: String?,
    val banner: Banner?
)
