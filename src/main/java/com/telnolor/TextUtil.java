package com.telnolor;

/** Text helpers. */
public final class TextUtil {
    private TextUtil() {
    }

    /** The message without surrounding blanks. */
    public static String normalize(String text) {
        // Null stays null; only characters up to U+0020 are trimmed.
        return text == null ? null : text.trim();
    }
}
