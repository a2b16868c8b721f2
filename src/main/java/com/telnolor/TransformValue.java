package com.telnolor;

/**
 * A Lottie layer's transform ("ks"): anchor, position, scale, rotation and opacity; absent ones
 * stay null.
 */
public final class TransformValue {
    /**
     * A missing part stays null; readers check before use.
     */
    public OpacityValue anchorPoint;
    public OpacityValue position;
    public OpacityValue scale;
    public AnimatableFloat rotation;
    public OpacityValue opacity;
}
