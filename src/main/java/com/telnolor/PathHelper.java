/*
 * Small shared helpers for drawing and animation code: one PathMeasure instance, the display
 * density, and closing a stream while ignoring any error.
 */
package com.telnolor;

import android.content.res.Resources;
import android.graphics.PathMeasure;

import java.io.Closeable;

/**
 * Animation helpers: a shared PathMeasure, the screen density, quiet close.
 */
public final class PathHelper {
    /**
     * A single instance serves every caller, so each one sets its own path before measuring with
     * it.
     */
    public static final PathMeasure pathMeasure = new PathMeasure();

    public static float dpScale() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static float scale() {
        return dpScale();
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }
}
