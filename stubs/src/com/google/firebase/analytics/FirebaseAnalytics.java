// Stand-in for Firebase Analytics: nothing is sent anywhere; logged events are kept in memory, in order.
package com.google.firebase.analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private final List<Event> events = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    /**
     * Unlike Firebase, where getInstance takes a Context, this one takes no argument.
     */
    public static synchronized FirebaseAnalytics getInstance() {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        events.add(new Event(name, params));
    }

    /** The events logged so far in this process, oldest first. */
    public List<Event> getEvents() {
        return Collections.unmodifiableList(events);
    }

    public static final class Event {
        public final String name;
        /** May be null. */
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }
}
