package com.telnolor;

/** kotlin.text number parsing that gives null instead of throwing. */
public final class ParseUtils {
    private ParseUtils() {
    }

    /**
     * Null for empty, non-numeric or out-of-range text, e.g. "99999999999" for toIntOrNull.
     */
    public static Long toLongOrNull(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }

    public static Integer toIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
