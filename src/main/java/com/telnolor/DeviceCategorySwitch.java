package com.telnolor;

/**
 * Ordinals 0 and 2 map to case 0, so only ordinal 1 reaches case 1.
 */
public final class DeviceCategorySwitch {
    /** Case per category ordinal: 1 = a device with no output (TV). */
    public static final int[] MAP = {0, 1, 0};
}
