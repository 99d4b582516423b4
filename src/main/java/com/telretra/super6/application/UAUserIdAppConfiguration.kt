package com.telretra.super6.application

import com.telretra.super6.data.auth.TokenResponse
import com.telretra.super6.helpers.JwtWorker
import com.urbanairship.UAirship
import com.urbanairship.analytics.CustomEvent

class UAUserIdAppConfiguration: ParameterizedApplicationConfiguration<TokenResponse> {

    override fun apply(t: TokenResponse) {
        // Does nothing if the ID token has no sub claim; otherwise identifies the contact and
        // tracks a login event.
        JwtWorker(t.idToken).userObject_2.sub?.let { sub ->
            UAirship.shared().contact.identify(sub)

            val uaEvent = CustomEvent.newBuilder("login")
                uaEvent.addProperty("named_user", sub)

            uaEvent.build().track()
        }
    }

}
