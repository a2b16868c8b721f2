/*
 * Builds small JSON objects from plain values.
 */
package com.telnolor;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    /** A rect as {x, y, width, height}. */
    public static JSONObject createRect(int x, int y, int width, int height) {
        JSONObject rect = new JSONObject();
        // put's checked JSONException is swallowed here, so the caller always gets the object
        // back, with whatever keys were put before any failure.
        try {
            rect.put("x", x).put("y", y).put("width", width).put("height", height);
        } catch (JSONException ignored) {
        }
        return rect;
    }
}
