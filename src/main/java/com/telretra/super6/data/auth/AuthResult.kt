/*
 * Client id and verifier from the request, plus the returned authorization code.
 */
package com.telretra.super6.data.auth

data class AuthResult(
    val clientId: String,
    val codeVerifier: String,
    val authCode: String
)
