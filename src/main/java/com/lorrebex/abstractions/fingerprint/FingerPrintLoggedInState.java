/*
 * Three fingerprint login states, with UNINITIALISED kept apart from logged in and logged out.
 */
package com.lorrebex.abstractions.fingerprint;

public enum FingerPrintLoggedInState {
    UNINITIALISED,
    LOGGED_IN,
    LOGGED_OUT
}
