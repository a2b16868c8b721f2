package com.telnolor;

import android.graphics.PointF;

import java.util.List;

/**
 * A parsed shape: its start point, whether it is closed, and its curve segments.
 */
public final class ShapePath {
    public final PointF start;
    public final boolean closed;
    public final List segments;

    /**
     * segments is kept as given, not copied, so later changes to it show here.
     */
    public ShapePath(PointF start, boolean closed, List segments) {
        this.start = start;
        this.closed = closed;
        this.segments = segments;
    }
}
