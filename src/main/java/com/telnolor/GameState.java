package com.telnolor;

/**
 * Global state shared across screens. controller posts work such as fruit adds to the main thread;
 * SurfaceGdxActivity sets it when a drink screen builds its view.
 */
public final class GameState {
    /**
     * volatile, so a value set on one thread is seen by the others.
     */
    public static volatile Object controller;

    /** A number, or the first number of an array (Lottie's value reader). */
    public static float readFloat(android.util.JsonReader reader) throws java.io.IOException {
        // Values may come as arrays; only the first number is used and the rest are skipped.
        if (reader.peek() == android.util.JsonToken.BEGIN_ARRAY) {
            reader.beginArray();
            float value = (float) reader.nextDouble();
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
            return value;
        }
        return (float) reader.nextDouble();
    }

    /** A point [x, y] (or {"x","y"}), scaled. */
    public static android.graphics.PointF readPoint(android.util.JsonReader reader, float scale) throws java.io.IOException {
        float x = 0f;
        float y = 0f;
        // Either an object whose "x" and "y" are read, other keys skipped, or an array.
        if (reader.peek() == android.util.JsonToken.BEGIN_OBJECT) {
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if ("x".equals(name)) {
                    x = readFloat(reader);
                } else if ("y".equals(name)) {
                    y = readFloat(reader);
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
        } else {
            // The array form needs at least two numbers; extra ones, such as z, are dropped.
            reader.beginArray();
            x = (float) reader.nextDouble();
            y = (float) reader.nextDouble();
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
        }
        // Both axes are scaled: [10, 20] with scale 2 gives (20, 40).
        return new android.graphics.PointF(x * scale, y * scale);
    }

    /** An array of points, scaled. */
    public static java.util.List readPoints(android.util.JsonReader reader, float scale) throws java.io.IOException {
        java.util.ArrayList points = new java.util.ArrayList();
        reader.beginArray();
        while (reader.hasNext()) {
            points.add(readPoint(reader, scale));
        }
        reader.endArray();
        return points;
    }

    /** A color [r, g, b] with components 0..1, opaque. */
    public static int readColor(android.util.JsonReader reader) throws java.io.IOException {
        reader.beginArray();
        // 0..1 is scaled to 0..255 and truncated: 0.5 gives 127; values outside 0..1 are not
        // clamped.
        int r = (int) (reader.nextDouble() * 255.0d);
        int g = (int) (reader.nextDouble() * 255.0d);
        int b = (int) (reader.nextDouble() * 255.0d);
        // A fourth value such as alpha is skipped; the result is always opaque.
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return android.graphics.Color.argb(255, r, g, b);
    }
}
