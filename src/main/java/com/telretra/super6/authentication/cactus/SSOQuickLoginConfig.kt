/*
 * Holds the quick-login values that SSOQuickLogin stores as JSON.
 */
package com.telretra.super6.authentication.cactus

data class SSOQuickLoginConfig(
    val pinHash: String,
    val udi: String,
    val applicationId: String,
    val loginType: String,
    val accountJurisdiction: String
)
