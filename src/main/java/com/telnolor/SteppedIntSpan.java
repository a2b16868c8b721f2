package com.telnolor;

public final class SteppedIntSpan extends IntSpan {
    /**
     * Adds nothing to IntSpan; the step goes straight to it.
     */
    public SteppedIntSpan(int first, int last, int step) {
        super(first, last, step);
    }
}
