package com.telretra.super6.helpers

import android.location.Location

import androidx.annotation.StringRes

import com.telretra.super6.R
import com.telretra.super6.utility.OpenForTesting

/**
 * Checks that a location lies in one of the allowed regions: the admin area of its geocoded
 * address must name one of allowedLocations (case ignored).
 */
@OpenForTesting
class LocationVerifier(
    private val addressLookup: AddressLookupAPI,
    private val allowedLocations: Array<String>
) {

    suspend fun verify(location: Location): VerificationResult {
        val addresses = addressLookup.map(location)
        if (addresses.isEmpty()) {
            // No address means the region cannot be told, so the location cannot pass.
            return VerificationResult(false, R.string.location_address_unknown)
        }
        val eligible = addresses.any { address ->
            val region = address.adminArea?.trim()
            region != null && allowedLocations.any { it.trim().equals(region, ignoreCase = true) }
        }
        return if (eligible) VerificationResult(true, null)
        else VerificationResult(false, R.string.location_not_eligible)
    }

    /**
     * failureMessageId is set whenever verificationPass is false.
     */
    data class VerificationResult(
        val verificationPass: Boolean,
        @StringRes val failureMessageId: Int?
    )
}
