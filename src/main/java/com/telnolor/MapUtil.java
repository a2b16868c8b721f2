package com.telnolor;

/** The initial capacity a hash map needs to hold a number of entries without growing. */
public final class MapUtil {
    private MapUtil() {
    }

    /**
     * For example, 12 entries give 12/0.75+1 = 17, which keeps the 0.75 load factor from being
     * passed.
     */
    public static int mapCapacity(int expectedSize) {
        // Negative sizes are returned unchanged.
        if (expectedSize < 0) {
            return expectedSize;
        }
        // Sizes 0 to 2 get one extra slot: 0→1, 1→2, 2→3.
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        // From 2^30 on, the division could overflow int, so the maximum is returned instead.
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
