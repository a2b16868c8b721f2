/*
 * Show callback of an app-open ad. It keeps the manager's showing flags in step and ends the
 * channel when the ad closes or fails.
 */
package com.telnolor;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.lang.ref.WeakReference;

/**
 * Show callback of an app-open ad: frees the unit and reports the outcome on the channel.
 */
public final class AdFullScreenCallback extends FullScreenContentCallback {
    public final AppOpenAdManager manager;
    /**
     * Held weakly, so this callback does not keep the activity alive.
     */
    public final WeakReference activityRef;
    public final AdShowRequest request;
    public final CallbackChannelFlow channel;
    public final AppOpenAdHolder holder;

    public AdFullScreenCallback(AppOpenAdManager manager, WeakReference activityRef, AdShowRequest request, CallbackChannelFlow channel, AppOpenAdHolder holder) {
        this.manager = manager;
        this.activityRef = activityRef;
        this.request = request;
        this.channel = channel;
        this.holder = holder;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // The unit leaves the loader map once the ad is on screen. request.unit must be an AdUnit,
        // or the cast throws.
        this.manager.showing.set(true);
        this.manager.removeAdLoaderMap2((AdUnit) this.request.unit);
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.manager.showing.set(false);
        this.manager.isShowingAd = false;
        // A dismiss gives the holder and true, and a failure gives null and false, so the channel
        // reader can tell the two apart.
        this.channel.setResult(this.holder);
        this.channel.setFinished(true);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        // On a failed show the unit stays in the loader map, because only
        // onAdShowedFullScreenContent removes it.
        this.manager.showing.set(false);
        this.manager.isShowingAd = false;
        this.channel.setResult(null);
        this.channel.setFinished(false);
    }
}
