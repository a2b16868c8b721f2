package com.telnolor;

import android.content.Context;

import java.util.HashMap;

/**
 * App-side ad helpers: start-up state and the stored revenue entries ("time:value time:value ...").
 */
public final class AppUtils {
    /**
     * 0 before any call, 1 after initialize, 2 after prepare; neither method uses its context
     * argument.
     */
    public static int state;

    public static void initialize(Context context) {
        state = 1;
    }

    public static void prepare(Context context) {
        state = 2;
    }

    public static HashMap parseTimedValues(String text) {
        HashMap map = new HashMap();
        if (text == null || text.isEmpty()) {
            return map;
        }
        // For example "100:1.5 200:2" gives {100=1.5, 200=2.0}; entries with no colon, two colons,
        // a non-numeric part or an empty piece from doubled spaces are skipped, and a repeated
        // time keeps the later value.
        for (String entry : text.trim().split(" ")) {
            String[] parts = entry.split(":");
            if (parts.length == 2) {
                try {
                    map.put(Long.valueOf(parts[0]), Float.valueOf(parts[1]));
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return map;
    }
}
