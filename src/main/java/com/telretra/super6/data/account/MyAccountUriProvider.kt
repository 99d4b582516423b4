/*
 * Builds the account-management link and chooses between two hosts from the remote SSO migration
 * status, which is checked again on each read of uri.
 */
package com.telretra.super6.data.account

import android.net.Uri
import com.telretra.super6.authentication.cactus.SSORemoteMigrationStatus
import com.telretra.super6.data.auth.AuthClientIdProvider

class MyAccountUriProvider(
    private val clientIdProvider: AuthClientIdProvider,
    private val ssoRemoteMigrationStatus: SSORemoteMigrationStatus
) {

    val uri: Uri
        get() {
            val migratedOnRemote = ssoRemoteMigrationStatus.userIsMigratedOnRemote()
            // Comparing with true treats a null status the same as false, so only a confirmed
            // migration gets the first host with its fixed product parameters.
            return if (migratedOnRemote == true) {
                Uri.parse("https://myaccount.services.example/")
                    .buildUpon()
                    .path("account/navigation")
                    .appendQueryParameter("product", "super6")
                    .appendQueryParameter("prod", "108")
                    .build()
            } else {
                // Otherwise the client id follows the biometrics requirement check, so devices
                // that meet it get the long-lived id.
                val clientId = clientIdProvider.provideClientId()
                Uri.parse("https://auth.services.example/")
                    .buildUpon()
                    .path("account")
                    .appendQueryParameter("client_id", clientId)
                    .appendQueryParameter("redirect_uri", "com.example.app://oauth/provider")
                    .build()
            }
        }

}
