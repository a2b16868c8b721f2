/*
 * Passes a banner preload's outcome to the manager and the caller: a load sets the unit's state to
 * 1 and hands over the loaded holder, a failure sets it to 2.
 */
package com.telnolor;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Load listener of a preloaded banner: keeps the loaded view for its unit, or reports the failure.
 */
public final class PreloadAdListener extends AdListener {
    public final BannerAdManager manager;
    public final PreloadCallback callback;
    public final PreloadTarget target;
    /**
     * Slot 0 is read when a callback fires, not when the listener is built, so a holder stored
     * there afterwards is still seen.
     */
    public final AdViewHolder[] holders;

    public PreloadAdListener(BannerAdManager manager, PreloadCallback callback, PreloadTarget target, AdViewHolder[] holders) {
        this.manager = manager;
        this.callback = callback;
        this.target = target;
        this.holders = holders;
    }

    @Override
    public void onAdLoaded() {
        this.manager.setStateValue(this.target.unit, "", 1);
        // Only a non-null holder goes into the map, but onSuccess runs either way and can receive
        // null.
        if (this.holders[0] != null) {
            this.manager.putAdLoaderMap2(this.target.unit, this.holders[0]);
        }
        this.callback.onSuccess(this.holders[0]);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        this.manager.setStateValue(this.target.unit, "", 2);
        this.callback.onFailure(null);
    }
}
