package com.telretra.super6.data.auth

import com.google.gson.annotations.SerializedName

/**
 * A token endpoint answer. idToken is null when the answer carries none.
 */
data class TokenResponse(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("refresh_token") val refreshToken: String,
    @SerializedName("id_token") val idToken: String?
)
