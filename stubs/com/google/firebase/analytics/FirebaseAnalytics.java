// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics): keeps logged events in memory
// and writes them to the log; sends nothing.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    public static final List<String> events = new ArrayList<>();
    private static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        synchronized (events) {
            events.add(name);
        }
        Log.i("FirebaseAnalytics", "event " + name + (params != null ? " " + params : ""));
    }
}
