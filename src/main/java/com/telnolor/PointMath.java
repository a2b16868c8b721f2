/*
 * Component-wise sum of two points as a new PointF; neither input is changed.
 */
package com.telnolor;

import android.graphics.PointF;

public final class PointMath {
    public static PointF add(PointF a, PointF b) {
        return new PointF(a.x + b.x, a.y + b.y);
    }
}
