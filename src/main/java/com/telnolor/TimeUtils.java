package com.telnolor;

public final class TimeUtils {
    /** Whether the given moment has come. */
    public static boolean hasElapsed(long timestamp) {
        // Inclusive: the exact moment counts; wall clock, so clock changes shift it.
        return System.currentTimeMillis() >= timestamp;
    }
}
