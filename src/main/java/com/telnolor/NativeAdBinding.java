/*
 * Holds a NativeAdView created for the given context, plus a native ad and ready flag that start
 * null and false.
 */
package com.telnolor;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * The NativeAdView a native ad is bound into.
 */
public final class NativeAdBinding {
    public NativeAdView adView;
    public NativeAd nativeAd;
    public boolean ready;

    public NativeAdBinding(Context context) {
        this.adView = new NativeAdView(context);
    }
}
