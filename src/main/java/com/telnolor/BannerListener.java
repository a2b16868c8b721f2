package com.telnolor;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Banner load listener: shows the container when a banner loaded, hides it when none did.
 */
public class BannerListener extends AdListener {
    public ViewGroup container;

    @Override
    public void onAdLoaded() {
        if (this.container != null) {
            this.container.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        if (this.container != null) {
            // Destroys and removes the failed banner before hiding, so the hidden container keeps
            // no dead view.
            BannerManager.getInstance().destroyBanner(this.container);
            this.container.setVisibility(View.GONE);
        }
    }
}
