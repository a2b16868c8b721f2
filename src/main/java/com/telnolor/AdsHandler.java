package com.telnolor;

/**
 * Holds the ad-state configuration and the ads runtime it works with.
 */
public final class AdsHandler {
    /**
     * The shared instance has no config and mode 0.
     */
    public static final AdsHandler instance = new AdsHandler(null, 0);
    public final AdStateConfig config;
    public final int mode;
    public Object runtime;

    public AdsHandler(AdStateConfig config, int mode) {
        this.config = config;
        this.mode = mode;
    }
}
