package com.telnolor;

/**
 * A house ad shown in a container; its view carries VIEW_TAG.
 */
public final class HouseAdView {
    public static final Integer VIEW_TAG = 0x7f0a0000;
    public boolean destroyed;

    public void destroy() {
        // Only sets the flag. The view and its tag are left untouched.
        this.destroyed = true;
    }
}
