package com.urbanairship;

import com.urbanairship.analytics.Analytics;
import com.urbanairship.contacts.Contact;

/**
 * Stand-in for the Airship SDK's entry point (com.urbanairship.android, not served by any registry here).
 * It keeps the contact and the tracked events in memory; nothing is sent anywhere.
 */
public class UAirship {
    private static final UAirship INSTANCE = new UAirship();

    private final Contact contact = new Contact();
    private final Analytics analytics = new Analytics();

    private UAirship() {
    }

    public static UAirship shared() {
        return INSTANCE;
    }

    public Contact getContact() {
        return contact;
    }

    public Analytics getAnalytics() {
        return analytics;
    }
}
