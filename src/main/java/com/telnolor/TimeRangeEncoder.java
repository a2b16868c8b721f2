/*
 * Writes a TimeRange as two fields, startMs and endMs, whose field keys carry tags 1 and 2. The
 * keys are built once in the static block, and encode adds the range's start and end to the
 * encoder context under those keys.
 */
package com.telnolor;

import java.io.IOException;
import java.util.HashMap;

/**
 * {@link com.telnolor.TimeRange} encoder for {@link com.telnolor.ValueEncoder}.
 */
public final class TimeRangeEncoder implements ValueEncoder {
    public static final TimeRangeEncoder INSTANCE = new TimeRangeEncoder();
    public static final FieldKey START_MS;
    public static final FieldKey END_MS;

    static {
        HashMap startProperties = AdLogger.propertyMap(FieldTag.class, new FieldTagValue(1));
        START_MS = new FieldKey("startMs", AdLogger.unmodifiableCopy(startProperties));
        HashMap endProperties = AdLogger.propertyMap(FieldTag.class, new FieldTagValue(2));
        END_MS = new FieldKey("endMs", AdLogger.unmodifiableCopy(endProperties));
    }

    @Override
    public final void encode(Object obj, Object ctx) throws IOException {
        // Both arguments are cast, so a value of another type throws a ClassCastException before
        // anything is written.
        TimeRange timeRange = (TimeRange) obj;
        EncoderContext context = (EncoderContext) ctx;
        context.add(START_MS, timeRange.start);
        context.add(END_MS, timeRange.end);
    }
}
