/*
 * Forwards each event to both Firebase Analytics and Umeng with an optional value; the three
 * two-argument methods all go through logEvent.
 */
package com.telnolor;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.umeng.analytics.MobclickAgent;

/**
 * Sends the app's events to Firebase and Umeng. Events without a name (hidden names decode to "")
 * are skipped.
 */
public final class Analytics {
    public static Context context;

    public static void logEvent(String name) {
        logEvent(name, null);
    }

    public static void logEvent(String name, String value) {
        // Nothing is sent until context has been set, so events logged before that are dropped.
        if (context == null || TextUtils.isEmpty(name)) {
            return;
        }
        Bundle params = null;
        // A null value sends the event with no parameters; otherwise the value travels under the
        // key value.
        if (value != null) {
            params = new Bundle();
            params.putString("value", value);
        }
        FirebaseAnalytics.getInstance(context).logEvent(name, params);
        MobclickAgent.onEvent(context, name, value);
    }

    public static void logEventValue(String name, String value) {
        logEvent(name, value);
    }

    public static void logEventWithParam(String name, String value) {
        logEvent(name, value);
    }
}
