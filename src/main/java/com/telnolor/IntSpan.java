package com.telnolor;

/**
 * Integers from first to last (inclusive) in steps of step.
 */
public class IntSpan {
    /**
     * first is greater than last, so the span holds no integers.
     */
    public static final IntSpan EMPTY = new IntSpan(1, 0, 1);
    public final int first;
    public final int last;
    public final int step;

    public IntSpan(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
