package com.telnolor;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Native ads into a container: load, show, refresh, detach and destroy.
 */
public interface NativeAdProvider {
    /**
     * The ad is loaded for adUnit and placed in container; listener hears how the load ends.
     */
    void loadNavAd(Context context, ViewGroup container, AdUnit adUnit, NativeAdLoadListener listener);

    void showAdIn(ViewGroup container);

    void refreshAd(Context context, AdRequest request, AdCallback callback);

    AdRequest getAdInfo(AdUnit adUnit);

    void destroyAd(ViewGroup container);

    void detachAd(ViewGroup container);
}
