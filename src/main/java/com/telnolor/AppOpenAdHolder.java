/*
 * Wraps a loaded app-open ad with the time it was loaded; its dismiss and timestamp callbacks do
 * nothing.
 */
package com.telnolor;

import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenAdHolder implements AdBinding, LoadedAd {
    public final AppOpenAd ad;
    /**
     * Wall-clock milliseconds taken when the holder is created.
     */
    public final long loadedAt = System.currentTimeMillis();

    public AppOpenAdHolder(AppOpenAd ad) {
        this.ad = ad;
    }

    @Override
    public void onAdDismissed() {
    }

    @Override
    public void recordTimestamp() {
    }
}
