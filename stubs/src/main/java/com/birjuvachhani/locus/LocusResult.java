package com.birjuvachhani.locus;

import android.location.Location;

/**
 * Stand-in for the Locus library's result (com.birjuvachhani.locus, not served by any registry here): a location,
 * or none when it could not be found.
 */
public class LocusResult {
    private final Location location;

    public LocusResult(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }
}
