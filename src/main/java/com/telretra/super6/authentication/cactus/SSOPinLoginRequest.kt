package com.telretra.super6.authentication.cactus

/**
 * Quick-login request sent to the identity service, as JSON.
 */
data class SSOPinLoginRequest(
    val pinHash: String,
    val trueIp: String,
    val countryCode: String,
    val udi: String,
    val method: String,
    val productName: String,
    val bundleId: String,
    val domain: String,
    val platform: String
)
