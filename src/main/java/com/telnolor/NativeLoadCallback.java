/*
 * Holds everything for one native ad load; run itself reads only the builder and the listener.
 */
package com.telnolor;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

/**
 * Builds the native AdLoader with its listener and loads one ad.
 */
public final class NativeLoadCallback implements Runnable {
    public final NativeAdManager manager;
    public final String unitId;
    public final String placement;
    public final AdLoader.Builder builder;
    public final AdListener adListener;
    public final int mode;

    public NativeLoadCallback(NativeAdManager manager, String unitId, String placement, AdLoader.Builder builder, AdListener adListener, int mode) {
        this.manager = manager;
        this.unitId = unitId;
        this.placement = placement;
        this.builder = builder;
        this.adListener = adListener;
        this.mode = mode;
    }

    @Override
    public void run() {
        // Each run sets the listener on the shared builder and builds a new AdLoader, so two runs
        // issue two loads with a default request.
        this.builder.withAdListener(this.adListener).build().loadAd(new AdRequest.Builder().build());
    }
}
