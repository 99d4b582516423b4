/*
 * Replaces Geocoder so that every lookup returns the shared address list, whatever coordinates are
 * asked for. The listener form hands that same list to its callback at once.
 */
package com.telretra.super6;

import android.location.Address;
import android.location.Geocoder;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The device's geocoding service: every Geocoder answers with the addresses the host was given. */
@Implements(Geocoder.class)
public class HostGeocoder {
    static final List<Address> addresses = new ArrayList<>();

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        // A copy capped at maxResults: with two addresses and maxResults 1, only the first is
        // returned, and callers never change the shared list.
        return new ArrayList<>(addresses.subList(0, Math.min(maxResults, addresses.size())));
    }

    @Implementation
    protected void getFromLocation(double latitude, double longitude, int maxResults, Geocoder.GeocodeListener listener) {
        listener.onGeocode(getFromLocation(latitude, longitude, maxResults));
    }
}
