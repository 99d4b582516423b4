package com.lorrebex.abstractions.quickpin;

/**
 * Outcome of a quickpin prompt. It includes user choices that end the prompt without a pin check.
 */
public enum QuickPinResult {

    SUCCESS, //user correctly entered their quickpin
    FAILED_PIN, //user incorrectly entered their quickpin
    FAILED_NETWORK, //user failed due to a network error
    DONT_SHOW_AGAIN,
    FORGOTTEN, //user has chosen forgotten pin option
    SKIP //user has skipped quickpin login

}
