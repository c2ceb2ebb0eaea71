// Stands in for Firebase Analytics (com.google.firebase:firebase-analytics, not served): one instance a process, events kept in memory.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    public final List<String> loggedEvents = new ArrayList<>();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    /**
     * Params dropped; Firebase Analytics records them.
     */
    public void logEvent(String name, Bundle params) {
        loggedEvents.add(name);
    }
}
