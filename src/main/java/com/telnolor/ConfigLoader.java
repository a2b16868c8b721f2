package com.telnolor;

/**
 * Loads the ads traffic ratio from remote config into its flags (CallbackTask 0).
 */
public final class ConfigLoader {
    /**
     * One flags object per loader, created along with it.
     */
    public final AdFlags flags = new AdFlags();
}
