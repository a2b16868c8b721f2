/*
 * Holds an output stream, two encoder maps and an AnimationPolicy fallback, all fixed at
 * construction; it declares no write methods of its own. defaultEncoder is one plain Object shared
 * by every instance.
 */
package com.telnolor;

import java.io.OutputStream;
import java.util.Map;

/**
 * Writes encoded values to a stream with the registered encoders.
 */
public final class EncodingWriter {
    public static final Object defaultEncoder = new Object();
    public final OutputStream output;
    public final Map encoders;
    public final Map extraEncoders;
    public final AnimationPolicy fallback;

    public EncodingWriter(OutputStream output, Map encoders, Map extraEncoders, AnimationPolicy fallback) {
        this.output = output;
        this.encoders = encoders;
        this.extraEncoders = extraEncoders;
        this.fallback = fallback;
    }
}
