/*
 * Wraps a RewardedAd as an AdHolder5 and LoadedAd on top of DefaultDispatcher; onAdDismissed has
 * no effect here.
 */
package com.telnolor;

import com.google.android.gms.ads.rewarded.RewardedAd;

public final class RewardedAdWrapper extends DefaultDispatcher implements AdHolder5, LoadedAd {
    public final RewardedAd rewardedAd;

    public RewardedAdWrapper(final RewardedAd rewardedAd) {
        this.rewardedAd = rewardedAd;
    }

    @Override
    public final void onAdDismissed() {
    }

    @Override
    public final void recordTimestamp() {
        System.currentTimeMillis();
    }
}
