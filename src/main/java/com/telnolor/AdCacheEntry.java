/*
 * Native-ad cache entry whose show time is stamped in wall-clock milliseconds.
 */
package com.telnolor;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * A loaded native ad kept for its unit, with the view binding it is shown in.
 */
public final class AdCacheEntry extends EventTracker implements AdHolder5 {
    public final NativeAd nativeAd;
    public final Object config;
    public NativeAdBinding binding;
    /**
     * Zero until onShown or recordTimestamp runs. Both set it to the current time.
     */
    public long shownAt;

    public AdCacheEntry(NativeAd nativeAd, Object config) {
        super(0);
        this.nativeAd = nativeAd;
        this.config = config;
    }

    public void onShown() {
        this.shownAt = System.currentTimeMillis();
    }

    /**
     * nativeAd is final, so after release the entry still points at the destroyed ad. Only binding
     * is cleared.
     */
    public void release() {
        if (this.nativeAd != null) {
            this.nativeAd.destroy();
        }
        this.binding = null;
    }

    @Override
    public void onAdDismissed() {
    }

    @Override
    public void recordTimestamp() {
        this.shownAt = System.currentTimeMillis();
    }
}
