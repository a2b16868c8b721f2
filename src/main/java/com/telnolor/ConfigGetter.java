package com.telnolor;

import org.json.JSONObject;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Reads remote config values from the activated and the default cache. Nothing is ever fetched,
 * so both caches stay empty.
 */
public final class ConfigGetter {
    /** A remote value that reads as a number. */
    public static final java.util.regex.Pattern VALUE_PATTERN = java.util.regex.Pattern.compile("^-?\\d+(\\.\\d+)?$");
    /** Remote values that read as true / false. */
    public static final java.util.regex.Pattern TRUE_PATTERN = java.util.regex.Pattern.compile("^(1|true|t|yes|y|on)$", java.util.regex.Pattern.CASE_INSENSITIVE);
    /**
     * The trailing empty alternative makes "" read as false.
     */
    public static final java.util.regex.Pattern FALSE_PATTERN = java.util.regex.Pattern.compile("^(0|false|f|no|n|off|)$", java.util.regex.Pattern.CASE_INSENSITIVE);
    public final JSONObject activatedCache = new JSONObject();
    public final JSONObject defaultsCache = new JSONObject();

    public static Set<String> keysOf(JSONObject cache) {
        // A null cache yields an empty set, never null.
        Set<String> keys = new HashSet<>();
        if (cache != null) {
            Iterator<String> it = cache.keys();
            while (it.hasNext()) {
                keys.add(it.next());
            }
        }
        return keys;
    }

    public static String stringOf(JSONObject cache, String key) {
        // A missing key gives null, so getString can fall through to the defaults.
        if (cache == null || !cache.has(key)) {
            return null;
        }
        // optString turns non-string values into text, e.g. 5 becomes "5".
        return cache.optString(key);
    }

    public static JSONObject contentsOf(JSONObject cache) {
        // Returns the same object, not a copy, so edits reach the cache.
        return cache;
    }

    /**
     * No listeners are registered.
     */
    public void notifyListeners(String key, JSONObject contents) {
    }

    public String getString(String key) {
        // Activated values take precedence over defaults; "" is returned when neither has the key.
        String value = stringOf(this.activatedCache, key);
        if (value != null) {
            return value;
        }
        value = stringOf(this.defaultsCache, key);
        return value != null ? value : "";
    }
}
