package com.telretra.super6.domain.appconfig

import com.telretra.super6.BuildConfig
import com.telretra.super6.utility.OpenForTesting

/**
 * Decides whether the installed version is below the minimum the config asks for.
 */
@OpenForTesting
class ForceUpgradeRequirement {

    private val appVersion: String = BuildConfig.VERSION_NAME

    /**
     * Versions are compared part by part ("4.10.0" is above "4.9.1"); a missing part counts as 0.
     * A missing or blank minimum never forces an upgrade.
     */
    fun isUpgradeRequired(minimumAppVersion: String?): Boolean {
        if (minimumAppVersion.isNullOrBlank()) return false
        return compareVersions(minimumAppVersion, appVersion) > 0
    }

    private fun compareVersions(first: String, second: String): Int {
        val firstParts = versionParts(first)
        val secondParts = versionParts(second)
        for (index in 0 until maxOf(firstParts.size, secondParts.size)) {
            val result = firstParts.getOrElse(index) { 0L }.compareTo(secondParts.getOrElse(index) { 0L })
            if (result != 0) return result
        }
        return 0
    }

    // Each part is read up to its first non-digit, so "1-beta" counts as 1.
    private fun versionParts(version: String): List<Long> =
        version.trim().split('.').map { part -> part.trim().takeWhile(Char::isDigit).toLongOrNull() ?: 0L }
}
