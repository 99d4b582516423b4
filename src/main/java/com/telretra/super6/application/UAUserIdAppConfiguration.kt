/*
 * Decodes the token response's id token with JwtWorker. If it has a subject, this identifies the
 * Airship contact by that subject and tracks a login custom event with the subject as named_user.
 */
package com.telretra.super6.application

import com.telretra.super6.data.auth.TokenResponse
import com.telretra.super6.helpers.JwtWorker
import com.urbanairship.UAirship
import com.urbanairship.analytics.CustomEvent

class UAUserIdAppConfiguration: ParameterizedApplicationConfiguration<TokenResponse> {

    override fun apply(t: TokenResponse) {
        JwtWorker(t.idToken).userObject.sub?.let { sub ->
            UAirship.shared().contact.identify(sub)

            val loginEventBuilder = CustomEvent.newBuilder("login")
                loginEventBuilder.addProperty("named_user", sub)

            loginEventBuilder.build().track()
        }
    }

}
