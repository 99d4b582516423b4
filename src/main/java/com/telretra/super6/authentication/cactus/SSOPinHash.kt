package com.telretra.super6.authentication.cactus

/**
 * Quick-login registration sent to the identity service, as JSON.
 */
data class SSOPinHash(
    val applicationId: String,
    val pinHash: String,
    val udi: String,
    val productToken: String,
    val productName: String
)
