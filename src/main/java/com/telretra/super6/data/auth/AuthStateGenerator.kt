/*
 * Produces a new random UUID string as the OAuth state for each request.
 */
package com.telretra.super6.data.auth

import com.telretra.super6.utility.OpenForTesting
import java.util.UUID

@OpenForTesting
class AuthStateGenerator {

    fun generate(): String {
        return UUID.randomUUID().toString()
    }
}
