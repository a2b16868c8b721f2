/*
 * Finishes one rewarded load for the manager. On success it wraps the ad, binds it to the unit,
 * marks the unit loaded with the time, and notifies a single listener. On failure it marks the
 * unit failed and notifies only the per-call callback.
 */
package com.telnolor;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Load callback of one rewarded unit: keeps the loaded ad and tells the manager's listener.
 */
public final class AdUnitLoadCallback extends RewardedAdLoadCallback {
    public final RewardAdManager manager;
    public final AdUnit unit;
    public final AdCallback callback;

    public AdUnitLoadCallback(RewardAdManager manager, AdUnit unit, AdCallback callback) {
        this.manager = manager;
        this.unit = unit;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        RewardedAdWrapper wrapper = new RewardedAdWrapper(rewardedAd);
        // The pending callback entry is removed before the ad is bound, on both success and
        // failure.
        this.manager.removeCallback(this.unit);
        this.manager.putAdLoaderMap2(this.unit, wrapper);
        this.unit.getOption(1).status = 1;
        // loadedAt starts the one-hour default expiry in AdOption.isExpired.
        this.unit.getOption(1).loadedAt = System.currentTimeMillis();
        // The per-call callback takes precedence over the manager's listener; the listener is
        // cleared either way, so it fires at most once.
        AdCallback target = this.callback != null ? this.callback : this.manager.listener;
        this.manager.listener = null;
        if (target != null) {
            target.onLoaded(wrapper);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        this.manager.removeCallback(this.unit);
        // Status 2 makes AdOption.shouldReload return true for the next attempt.
        this.unit.getOption(1).status = 2;
        if (this.callback != null) {
            this.callback.onFailed(new EventTracker(11));
        }
        this.manager.clearListener();
    }
}
