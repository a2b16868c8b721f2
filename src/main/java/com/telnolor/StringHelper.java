package com.telnolor;

/** String building helpers. */
public final class StringHelper {
    private StringHelper() {
    }

    /** Appends the last value and the closing character, and returns the text. */
    public static String closeWith(StringBuilder builder, Object value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
