package com.telnolor;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charsets the code names. */
public final class Charsets {
    /**
     * The same instance as StandardCharsets.UTF_8, so no lookup by name is needed.
     */
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private Charsets() {
    }
}
