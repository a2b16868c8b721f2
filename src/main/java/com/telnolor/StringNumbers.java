/*
 * Parses text as a Long through Kotlin's toLongOrNull, giving null when it is not a valid number.
 */
package com.telnolor;

public final class StringNumbers {
    public static Long parseLongOrNull(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }
}
