package com.telnolor;

/** String building helpers. */
public final class StringHelper {
    /**
     * A null part appends as the text null.
     */
    public static StringBuilder builder(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    private StringHelper() {
    }

    /** Appends the last value and the closing character, and returns the text. */
    public static String closeWith(StringBuilder builder, Object value, char close) {
        // StringBuilder.append(Object) writes a null value as the text null.
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
