package com.telnolor;

import java.util.List;

public final class OpacityValue {
    /**
     * Stays null unless assigned directly; neither constructor sets it.
     */
    public Object value;
    /** Parsed from a Lottie property (ThrowableUtils.parseLayer): its keyframes and the value kind. */
    public List keyframes;
    public int kind;

    public OpacityValue() {
    }

    /**
     * Keeps the given list reference and kind.
     */
    public OpacityValue(List keyframes, int kind) {
        this.keyframes = keyframes;
        this.kind = kind;
    }

    public Object getValue() {
        return this.value;
    }
}
