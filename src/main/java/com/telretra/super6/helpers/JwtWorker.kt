package com.telretra.super6.helpers

import com.google.gson.Gson
import java.nio.charset.StandardCharsets
import java.util.Base64

/**
 * Reads the claims of a JWT's payload (the signature is not checked). A null token gives no claims.
 */
class JwtWorker(jwt: String?) {

    val userObject: UserObject = jwt?.let { decodePayload(it) } ?: UserObject(sub = null)

    private fun decodePayload(jwt: String): UserObject? {
        val payload = jwt.split(".").getOrNull(1) ?: return null
        val json = String(Base64.getUrlDecoder().decode(payload), StandardCharsets.UTF_8)
        return Gson().fromJson(json, UserObject::class.java)
    }

    data class UserObject(val sub: String?)
}
