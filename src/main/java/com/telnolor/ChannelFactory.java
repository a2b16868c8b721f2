package com.telnolor;

public final class ChannelFactory {
    private ChannelFactory() {
    }

    /** A value the app stored under the key, or "". */
    public static String readValue(android.content.Context context, String key) {
        // Mode 0 is private preferences; a missing key gives "", never null.
        return context.getSharedPreferences("ad_values", 0).getString(key, "");
    }

    /** A remote config key the ad managers may read. */
    public static boolean isValid(String key) {
        // Rejects null and empty keys.
        return key != null && !key.isEmpty();
    }

    /** kotlinx's Channel(capacity); mask bits 2 and 4: overflow policy and undelivered-element handler left out. */
    public static Channel create(int capacity, Object onBufferOverflow, int mask) {
        // onBufferOverflow and mask are ignored, so every channel suspends when full.
        return new Channel(capacity);
    }
}
