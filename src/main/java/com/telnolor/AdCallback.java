package com.telnolor;

/**
 * Load listener of the app's ad managers: onLoaded with the loaded ad, onFailed with the error.
 */
public interface AdCallback {
    /**
     * The error is an EventTracker built from an int code, not an exception.
     */
    void onFailed(EventTracker error);

    void onLoaded(LoadedAd loadedAd);
}
