/*
 * Mutable encoder settings: two raw encoder maps, a fallback encoder and a flag for skipping null
 * values.
 */
package com.telnolor;

import java.util.HashMap;

public final class EncoderConfig {
    public final HashMap objectEncoders = new HashMap();
    public final HashMap valueEncoders = new HashMap();
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}
