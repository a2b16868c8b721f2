package com.telnolor;

/**
 * JSON string escapes by char: flag 0 none, 1 use replacements[c], otherwise the char after '\'.
 */
public final class EscapeTable {
    /**
     * Indices 0 to 92 end at '\\' (92); higher chars are outside the table.
     */
    public static final String[] replacements = new String[93];
    public static final byte[] flags = new byte[93];

    static {
        for (int c = 0; c < 32; c++) {
            replacements[c] = String.format("\\u%04x", c);
            flags[c] = 1;
        }
        flags['"'] = '"';
        flags['\\'] = '\\';
        flags['\t'] = 't';
        flags['\b'] = 'b';
        flags['\n'] = 'n';
        flags['\r'] = 'r';
        flags['\f'] = 'f';
    }
}
