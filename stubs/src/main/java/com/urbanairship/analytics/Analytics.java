package com.urbanairship.analytics;

import android.util.Log;

/**
 * Stand-in for the Airship SDK's analytics (com.urbanairship.android, not served by any registry here): writes the
 * events tracked in this process to the log instead of uploading them.
 */
public class Analytics {
    public void addEvent(CustomEvent event) {
        Log.i("Airship", "Custom event: " + event);
    }
}
