/*
 * Bundles the client id, state, verifier and authorize URI built for one sign-in.
 */
package com.telretra.super6.data.auth

import android.net.Uri

data class AuthParams(
    val clientId: String,
    val state: String,
    val codeVerifier: String,
    val uri: Uri
)
