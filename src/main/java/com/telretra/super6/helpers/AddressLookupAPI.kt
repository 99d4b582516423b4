package com.telretra.super6.helpers

import android.location.Geocoder

import com.telretra.super6.utility.OpenForTesting

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The name the Dagger graph gives the address lookup. The geocoding itself is done by
 * LocationToAddressesMapper, which this class only names.
 */
@OpenForTesting
open class AddressLookupAPI(
    geocoder: Geocoder,
    dispatcher: CoroutineDispatcher
) : LocationToAddressesMapper(geocoder, dispatcher)
