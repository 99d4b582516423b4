/*
 * Reverse-geocodes a Location into a list of at most one Address, running on the injected
 * dispatcher. On API 33 and above it uses the listener-based Geocoder call. Below that it uses the
 * blocking call. Both paths hand back an empty list instead of null when no address comes back.
 */
package com.telretra.super6.helpers

import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Build

import androidx.annotation.RequiresApi

import com.telretra.super6.utility.OpenForTesting

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@OpenForTesting
open class LocationToAddressesMapper(
    private val geocoder: Geocoder,
    private val dispatcher: CoroutineDispatcher
) : Mapper<Location, List<Address>> {

    /**
     * Switches to the injected dispatcher so the blocking pre-33 lookup runs there rather than on
     * the caller's thread. hasTiramisu is open, so a subclass can force either branch.
     */
    override suspend fun map(model: Location): List<Address> = withContext(dispatcher) {
        when (hasTiramisu()) {
            true -> mapAtLeastTiramisu(model)
            false -> mapBelowTiramisu(model)
        }
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private suspend fun mapAtLeastTiramisu(model: Location): List<Address> =
        suspendCoroutine { continuation ->
            geocoder.getFromLocation(model.latitude, model.longitude, MAX_RESULTS,
                object : Geocoder.GeocodeListener {
                    override fun onGeocode(addresses: MutableList<Address>) = continuation.resume(addresses)
                    override fun onError(errorMessage: String?) {
                        super.onError(errorMessage)
                        // An error resumes with an empty list, so callers see a failed lookup the
                        // same way as a location with no match.
                        continuation.resume(listOf())
                    }
                })
        }

    open fun hasTiramisu() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    @Suppress("DEPRECATION")
    private fun mapBelowTiramisu(model: Location): List<Address> =
        geocoder.getFromLocation(model.latitude, model.longitude, MAX_RESULTS)?.toList().orEmpty()

    companion object {
        // Passed as the result limit to both Geocoder calls.
        private const val MAX_RESULTS = 1
    }
}
