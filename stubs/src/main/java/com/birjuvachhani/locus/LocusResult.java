package com.birjuvachhani.locus;

import android.location.Location;

/**
 * Stand-in for the Locus library's result (com.birjuvachhani.locus, not served by any registry here): a location,
 * or the error that kept it from being found.
 */
public class LocusResult {
    private final Location location;
    private final Throwable error;

    public LocusResult(Location location, Throwable error) {
        this.location = location;
        this.error = error;
    }

    public Location getLocation() {
        return location;
    }

    public Throwable getError() {
        return error;
    }
}
