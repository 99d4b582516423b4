/*
 * Chains location lookup: a Geocoder built for the injected Locale feeds AddressLookupAPI, which
 * is given the single-thread dispatcher. That in turn feeds a singleton LocationVerifier holding
 * BuildConfig.APP_LOCATIONS.
 */
package com.telretra.super6.di.modules

import android.content.Context
import android.location.Geocoder
import com.telretra.super6.BuildConfig
import com.telretra.super6.helpers.AddressLookupAPI
import com.telretra.super6.helpers.LocationVerifier
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineDispatcher
import java.util.Locale
import javax.inject.Singleton

@Module
class LocationModule {
    @Provides
    fun provideGeocoder(@ApplicationContext context: Context, locale: Locale): Geocoder {
        return Geocoder(context, locale)
    }

    @Provides
    @Singleton
    fun provideLocationEligibilityVerifier(geoLocationAPI: AddressLookupAPI): LocationVerifier {
        // Singleton, so the AddressLookupAPI and Geocoder captured on first creation are kept for
        // the component's life.
        return LocationVerifier(geoLocationAPI, BuildConfig.APP_LOCATIONS)
    }

    @Provides
    fun provideLocationToAddressesMapper(geocoder: Geocoder, @SingleThreadDispatcher dispatcher: CoroutineDispatcher) : AddressLookupAPI {
        return AddressLookupAPI(geocoder, dispatcher)
    }
}
