package com.birjuvachhani.locus;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the Locus location library (com.birjuvachhani.locus, not served by any registry here).
 * It reads the device's location from the Android LocationManager: the newest last known fix of the GPS and
 * network providers. It asks for no permission itself: without a granted location permission, or with no fix,
 * the result carries an error and no location.
 */
public final class Locus {
    private Locus() {
    }

    /** Delivers one result on the main thread. */
    public static void getCurrentLocation(Context context, Function1<? super LocusResult, Unit> onResult) {
        LocusResult result = currentLocation(context.getApplicationContext());
        new Handler(Looper.getMainLooper()).post(() -> onResult.invoke(result));
    }

    private static LocusResult currentLocation(Context context) {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return new LocusResult(null);
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return new LocusResult(null);
        }
        Location newest = null;
        try {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            }
        } catch (SecurityException e) {
            return new LocusResult(null);
        }
        if (newest == null) {
            return new LocusResult(null);
        }
        return new LocusResult(newest);
    }
}
