package com.lorrebex.abstractions.location;

/**
 * Activity results are matched by these codes, so 1001 and 1002 must not clash with other request
 * codes.
 */
public enum LocationRequestCode {

    // Permission request code for Location permission
    PERMISSION(1001),

    // Request code for the location settings check
    REQUEST_CHECK_SETTINGS(1002);

    private final int requestCode;
    private LocationRequestCode(final int value) {
        requestCode = value;
    }

    public final int getCode() {
        return this.requestCode;
    }
}
