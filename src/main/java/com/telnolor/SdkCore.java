package com.telnolor;

import android.content.Context;

/**
 * The ad SDK core as the ad managers see it: ready only when the ads runtime is enabled, and the
 * banner, native and app-open configurations.
 */
public final class SdkCore {
    public final AdConfig nativeConfig = new AdConfig();
    public final AdSettings settings = new AdSettings();
    public final ConfigSettings config = new ConfigSettings();

    /**
     * All three getters return this object, so chained calls reach the same fields.
     */
    public SdkCore getConfigs() {
        return this;
    }

    public SdkCore getRuntime() {
        return this;
    }

    public SdkCore getSettings() {
        return this;
    }

    public Context getContext() {
        return AdsRuntime.instance.getContext();
    }

    public boolean isEnabled() {
        return AdsRuntime.instance.isEnabled();
    }

    /**
     * Same as isEnabled; both read AdsRuntime.instance on each call.
     */
    public boolean isReady() {
        return AdsRuntime.instance.isEnabled();
    }
}
