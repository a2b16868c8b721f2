/*
 * Holds one mask: its mode, path, opacity and inverted flag. The constructor takes the mode first,
 * before path and opacity.
 */
package com.telnolor;

public final class MaskModel {
    public OpacityValue maskPath;
    public OpacityValue opacity;
    public int maskMode;
    public boolean inverted;

    public MaskModel(int maskMode, OpacityValue maskPath, OpacityValue opacity, boolean inverted) {
        this.maskMode = maskMode;
        this.maskPath = maskPath;
        this.opacity = opacity;
        this.inverted = inverted;
    }
}
