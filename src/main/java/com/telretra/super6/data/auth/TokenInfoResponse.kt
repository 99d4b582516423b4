package com.telretra.super6.data.auth

import com.google.gson.annotations.SerializedName

/**
 * Introspection answer: whether the token is still active.
 */
data class TokenInfoResponse(
    @SerializedName("active") val active: Boolean
)
