// Stand-in for Umeng's com.umeng.analytics.MobclickAgent (Umeng analytics, not served): keeps events in memory and logs them; sends nothing.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class MobclickAgent {
    public enum PageMode {
        AUTO,
        MANUAL,
        LEGACY_AUTO,
        LEGACY_MANUAL
    }

    public static final List<String> events = new ArrayList<>();
    public static PageMode pageMode;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static void onEvent(Context context, String eventId, String label) {
        String entry = label == null ? eventId : eventId + "=" + label;
        synchronized (events) {
            events.add(entry);
        }
        Log.i("MobclickAgent", "event " + entry);
    }
}
