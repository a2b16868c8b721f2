/*
 * Holds a banner view. Both AdHolder5 callbacks have empty bodies, so they do nothing.
 */
package com.telnolor;

import com.google.android.gms.ads.BaseAdView;

public final class AdInfo implements AdHolder5 {
    public BaseAdView adView;

    @Override
    public void onAdDismissed() {
    }

    @Override
    public void recordTimestamp() {
    }
}
