package com.telretra.super6.data.auth

import com.google.gson.annotations.SerializedName

/**
 * Body of the authorization-code exchange (PKCE). clientId and codeVerifier must be those used to
 * obtain the code.
 */
data class CodeExchangeItem(
    @SerializedName("grant_type") val grantType: String,
    @SerializedName("client_id") val clientId: String,
    @SerializedName("code") val code: String,
    @SerializedName("code_verifier") val codeVerifier: String,
    @SerializedName("redirect_uri") val redirectUri: String
)
