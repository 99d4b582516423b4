/*
 * Holds the sign-in tokens and whether the account is migrated.
 */
package com.telretra.super6.authentication.cactus

data class Token(
    val mainSsoToken: String?,
    val productToken: String,
    val isMigrated: Boolean
)
