package com.telnolor;

import java.util.Arrays;

/**
 * Growable char buffer the JSON writer methods of SoundPlayer write into.
 */
public final class TextBuffer {
    public Object array = new char[128];
    public int size;

    public final void append(String value) {
        ensureCapacity(size, value.length());
        value.getChars(0, value.length(), (char[]) array, size);
        size += value.length();
    }

    /**
     * Makes room for extra chars from pos on.
     */
    public final void ensureCapacity(int pos, int extra) {
        char[] chars = (char[]) array;
        int needed = pos + extra;
        // Grows even when the chars would fill the array exactly: needed 128 on 128 gives max(129,
        // 256) = 256.
        if (chars.length <= needed) {
            array = Arrays.copyOf(chars, Math.max(needed + 1, chars.length * 2));
        }
    }
}
