/*
 * A Runnable that, when run, asks the banner manager to attach the holder's ad view to the
 * container.
 */
package com.telnolor;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

public final class AttachAdTask implements Runnable {
    public final BannerAdManager manager;
    public final String id;
    public final AdView adView;
    public final ViewGroup container;
    public final AdViewHolder holder;

    public AttachAdTask(BannerAdManager manager, String id, AdView adView, ViewGroup container, AdViewHolder holder) {
        this.manager = manager;
        this.id = id;
        this.adView = adView;
        this.container = container;
        this.holder = holder;
    }

    @Override
    public void run() {
        // Only the container and holder are passed; the id and adView kept here are not used by
        // run.
        this.manager.attachAdView(this.container, this.holder);
    }
}
