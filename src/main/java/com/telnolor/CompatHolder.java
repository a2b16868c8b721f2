/*
 * Picks one CompatImpl when the class loads, next to a shared FallbackCompat.
 */
package com.telnolor;

public abstract class CompatHolder {
    public static final FallbackCompat fallbackInstance;
    public static final CompatImpl impl;

    static {
        fallbackInstance = new FallbackCompat();

        Integer integer = SdkLevel.value;
        // Only a known level below 34 selects LegacyCompatImpl; a null level, or 34 and up,
        // selects CurrentCompatImpl.
        impl = (integer != null && integer.intValue() < 34) ? new LegacyCompatImpl() : new CurrentCompatImpl();

    }
}
