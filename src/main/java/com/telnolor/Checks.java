package com.telnolor;

import android.util.Log;
import java.util.Collections;
import java.util.List;

/** Null and argument checks of the compiled code; they hand on to kotlin.jvm.internal.Intrinsics. */
public final class Checks {
    private Checks() {
    }

    public static void check(Object value, String expression) {
        // Throws NullPointerException naming the expression when value is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    public static void checkNotNullParameter(Object value, String name) {
        // Throws NullPointerException naming the parameter when value is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        // Null-safe equality: two nulls are equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void throwUninitialized(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static int compare(int first, int second) {
        // Returns -1, 0 or 1, e.g. compare(3, 7) is -1.
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    public static <T> List<T> listOf(T element) {
        // An immutable single-element list; add or set throws UnsupportedOperationException.
        return Collections.singletonList(element);
    }

    public static String checkNotEmpty(String value) {
        // Rejects null and "", but a whitespace-only string passes.
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    /** Log tag of the transport classes. */
    public static String tag(String name) {
        return "TransportRuntime." + name;
    }

    public static void debug(String name, String format, Object arg) {
        String tag = tag(name);
        // The string is formatted only when debug logging is enabled for this tag.
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, arg));
        }
    }
}
