/*
 * Splits text on any of the given delimiters, matching case exactly and with no limit on the
 * number of parts.
 */
package com.telnolor;

import java.util.List;

/** kotlin.text split for Java callers. */
public final class StringUtils {
    private StringUtils() {
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }
}
