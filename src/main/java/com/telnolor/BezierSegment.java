package com.telnolor;

import android.graphics.PointF;

/**
 * A cubic segment: two control points and the vertex it ends at.
 */
public final class BezierSegment {
    public final PointF controlPoint1;
    public final PointF controlPoint2;
    public final PointF vertex;

    public BezierSegment() {
        this.controlPoint1 = new PointF();
        this.controlPoint2 = new PointF();
        this.vertex = new PointF();
    }

    public BezierSegment(PointF controlPoint1, PointF controlPoint2, PointF vertex) {
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
        this.vertex = vertex;
    }

}
