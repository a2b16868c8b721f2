package com.telnolor;

import android.util.JsonReader;

import java.io.IOException;

/**
 * Reads one animation value from JSON, scaled.
 */
public interface JsonValueParser {
    /**
     * The scale comes with each call, so one parser can serve both scaled and unscaled properties.
     */
    Object parse(JsonReader reader, float scale) throws IOException;
}
