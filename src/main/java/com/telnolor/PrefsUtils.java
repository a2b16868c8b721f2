package com.telnolor;

import android.content.Context;

/**
 * Preferences for the next-day retention event. PREFS_NAME holds the reported flag (boolean), the
 * string values have a file of their own, so a hidden key ("") never meets a value of another type.
 */
public final class PrefsUtils {
    public static final String PREFS_NAME = "retention_flags";
    public static final String STRINGS_NAME = "retention_strings";

    public static String getString(Context context, String key, String defaultValue) {
        // Mode 0 is Context.MODE_PRIVATE.
        return context.getSharedPreferences(STRINGS_NAME, 0).getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply writes to disk in the background; a read right after already sees the new value.
        context.getSharedPreferences(STRINGS_NAME, 0).edit().putString(key, value).apply();
    }
}
