package com.telretra.super6.authentication.cactus

/**
 * Tokens returned by a quick login: the product (circuit) session token and the main session
 * token. Either is null when the answer lacks it.
 */
data class SSOPinLoginResponse(
    val circuitSessionToken: String?,
    val mainSessionToken: String?
)
