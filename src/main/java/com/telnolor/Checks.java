package com.telnolor;

import android.util.Log;
import java.util.Collections;
import java.util.List;

/** Small helpers of the compiled code: a one-item list, a non-empty check and the transport log tag. */
public final class Checks {
    private Checks() {
    }

    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }

    public static String checkNotEmpty(String value) {
        // Null and empty both throw. A blank string such as one space passes.
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    /** Log tag of the transport classes. */
    public static String tag(String name) {
        // The prefix is 17 characters, so a name over 6 characters makes the tag longer than 23,
        // which Log.isLoggable rejects on older Android releases.
        return "TransportRuntime." + name;
    }

    public static void debug(String name, String format, Object arg) {
        String tag = tag(name);
        // The message is formatted only when the tag is loggable at DEBUG.
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, arg));
        }
    }
}
