/*
 * Receives the result of a rewarded ad load and reports it back to the owning
 * RewardedAdController. On success the ad is wrapped once, passed to the listener registered for
 * this load's AdUnit and then to the controller's pending callback; both are then cleared and the
 * controller processes the ad with the application context. On failure the same listener gets the
 * error and the controller's failure handler runs.
 */
package com.telnolor;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class RewardedLoadListener extends RewardedAdLoadCallback {
    public final Context context;
    public final AdUnit adCallback;
    public final RewardedAdController owner;

    public RewardedLoadListener(RewardedAdController r, AdHolder2 adHolder2, Context context) {
        this.owner = r;
        this.context = context;
        // The AdUnit is taken from the holder here, so a holder whose value is not an AdUnit
        // throws ClassCastException at construction rather than when a callback arrives.
        adCallback = (AdUnit) adHolder2.value;
    }

    @Override
    public final void onAdLoaded(RewardedAd ad) {
        RewardedAdController controller = this.owner;
        String tag = controller.tag;

        // XOR-decodes a string that is not used further
        byte[] bs = {};
        byte[] mask = {};
        int i = 0;
        int i1 = 0;
        while (i < bs.length) {
            if (i1 >= 8) {
                i1 = 0;
            }
            bs[i] ^= mask[i1];
            i++;
            i1++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(bs, charset);

        RewardedAdWrapper wrapper = new RewardedAdWrapper(ad);
        AdUnit unit = this.adCallback;

        if (controller.getListener(unit) != null) {
            controller.getListener(unit).onAdLoaded(wrapper);
        }

        // The per-unit listener is removed after notification, whether or not one was registered.
        controller.removeListener(unit);
        AdCallback callback = controller.pendingCallback;
        if (callback != null) {
            callback.onLoaded(wrapper);
        }

        // The pending callback is cleared so it fires for this load only; handleLoadedAd gets the
        // application context, which lives longer than an activity context.
        controller.pendingCallback = null;
        controller.handleLoadedAd(context.getApplicationContext(), wrapper,
                AdTargetingKeys.REWARDED);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        RewardedAdController controller = this.owner;
        String tag = controller.tag;

        // XOR-decodes a string that is not used further
        byte[] bs = {};
        byte[] mask = {};
        int i = 0;
        int i1 = 0;
        while (i < bs.length) {
            if (i1 >= 8) {
                i1 = 0;
            }
            bs[i] ^= mask[i1];
            i++;
            i1++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(bs, charset);

        loadAdError.getMessage();
        AdUnit unit = this.adCallback;

        if (controller.getListener(unit) != null) {
            controller.getListener(unit).onAdFailedToLoad(loadAdError);
        }

        // On failure pendingCallback is neither invoked nor cleared here; onLoadFailed is called
        // after the listener is removed.
        controller.removeListener(unit);
        loadAdError.getCode();
        controller.onLoadFailed();
    }
}
