package com.telretra.super6.authentication.cactus

/**
 * Body of the pin-hash registration answer; status is kept as a raw string.
 */
data class SSOPinHashResponse(val status: String?) {
    fun registrationSuccess(): Boolean = status == "SUCCESS"
}
