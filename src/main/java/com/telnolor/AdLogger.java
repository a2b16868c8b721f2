package com.telnolor;

import android.util.Log;

public final class AdLogger {
    /** The message text followed by the value (PriorityMapping's error text). */
    public static String concat(int value, String message) {
        // The value is appended after the message. Example: concat(3, "code ") gives "code 3".
        return message + value;
    }

    public static void log(Object message) {
        // String.valueOf turns a null message into "null" instead of throwing.
        Log.d("Ads", String.valueOf(message));
    }

    /** The values 1..count of an int-coded enum, indexed by ordinal. */
    public static int[] getLookupTable(int count) {
        // Example: count 3 gives {1, 2, 3}, and count 0 gives an empty array.
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
