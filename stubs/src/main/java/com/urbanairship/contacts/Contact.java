package com.urbanairship.contacts;

/**
 * Stand-in for the Airship SDK's contact (com.urbanairship.android, not served by any registry here): the named
 * user the app identifies, kept in memory.
 */
public class Contact {
    private String namedUserId;

    /** Associates the channel with the named user. */
    public synchronized void identify(String externalId) {
        namedUserId = externalId;
    }

    /** Drops the named user, leaving an anonymous contact. */
    public synchronized void reset() {
        namedUserId = null;
    }

    public synchronized String getNamedUserId() {
        return namedUserId;
    }
}
