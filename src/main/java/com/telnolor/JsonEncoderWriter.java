/*
 * Writes values straight to the wrapped writer as JSON strings; add returns this, so calls can be
 * chained.
 */
package com.telnolor;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/**
 * Writes an object as JSON with the configured encoders.
 */
public final class JsonEncoderWriter {
    public final Writer writer;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final Object fallbackEncoder;
    public final boolean ignoreNullValues;

    public JsonEncoderWriter(Writer writer, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.writer = writer;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    public JsonEncoderWriter add(Object value) throws IOException, EncodingException {
        // null becomes the bare literal null; anything else goes through String.valueOf and is
        // quoted and escaped, so add(42) writes "42", a JSON string rather than a number.
        this.writer.write(value == null ? "null" : org.json.JSONObject.quote(String.valueOf(value)));
        return this;
    }

    public void finish() throws IOException {
    }
}
