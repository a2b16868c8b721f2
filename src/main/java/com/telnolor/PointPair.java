/*
 * Mutable pair of floats, defaulting to 1 and 1.
 */
package com.telnolor;

public final class PointPair {
    public float x;
    public float y;

    public PointPair() {
        this(1.0f, 1.0f);
    }

    public PointPair(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        // No separator is added, so (1.0, 2.5) prints as "1.02.5".
        return this.x + "" + this.y;
    }
}
