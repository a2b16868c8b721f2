package com.telnolor;

import android.app.Activity;

/**
 * The drink screen's view of the interstitial: enabled with the ads runtime, loaded when
 * AdSdkManager holds one.
 */
public final class InterstitialAdManager {
    public static InterstitialAdManager instance;

    public static synchronized InterstitialAdManager getInstance() {
        if (instance == null) {
            instance = new InterstitialAdManager();
        }
        return instance;
    }

    public boolean isEnabled() {
        return AdsRuntime.instance.getConfig() != null && AdsRuntime.instance.getConfig().enabled;
    }

    public boolean isLoaded() {
        return AdSdkManager.getInstance().isReady();
    }

    public void show(Activity activity, String placement, LoaderFactory listener) {
        AdSdkManager.getInstance().show(activity, placement, listener);
    }
}
