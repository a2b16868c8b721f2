/*
 * Pairs an ad unit with the Google Mobile Ads interstitial loaded for it; its dismissal and
 * timestamp callbacks take no action.
 */
package com.telnolor;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialAdHolder implements AdBinding, LoadedAd {
    public final AdUnit unit;
    public final InterstitialAd ad;

    public InterstitialAdHolder(AdUnit unit, InterstitialAd ad) {
        this.unit = unit;
        this.ad = ad;
    }

    @Override
    public void onAdDismissed() {
    }

    @Override
    public void recordTimestamp() {
    }
}
