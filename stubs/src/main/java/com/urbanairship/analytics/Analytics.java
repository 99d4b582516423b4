package com.urbanairship.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Airship SDK's analytics (com.urbanairship.android, not served by any registry here): keeps the
 * events tracked in this process, in order, instead of uploading them.
 */
public class Analytics {
    private final List<CustomEvent> events = new ArrayList<>();

    public synchronized void addEvent(CustomEvent event) {
        events.add(event);
    }

    public synchronized List<CustomEvent> getEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }
}
