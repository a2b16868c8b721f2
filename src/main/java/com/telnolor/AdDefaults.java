package com.telnolor;

/**
 * Remote-config keys of the banner targeting; the hidden names are not in the code.
 */
public final class AdDefaults {
    /**
     * Remote-config keys; renaming one stops its remote value from being read.
     */
    public static final String defaultTag = "ad_default";
    public static final String targeting = "ad_targeting";
}
