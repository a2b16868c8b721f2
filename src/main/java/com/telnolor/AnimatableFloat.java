package com.telnolor;

import java.util.List;

/**
 * An animatable float of a Lottie layer: its keyframes.
 */
public final class AnimatableFloat {
    /**
     * Untyped list, stored as given without a copy.
     */
    public final List keyframes;

    public AnimatableFloat(List keyframes) {
        this.keyframes = keyframes;
    }
}
