package com.telnolor;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Shows an ad of a unit into a container and hears its events.
 */
public interface AdDisplayHandler extends AdViewCallback {
    /**
     * Shows the unit's ad inside viewGroup and reports the native load to the listener.
     */
    void show(Context context, ViewGroup viewGroup, AdUnit adUnit, NativeAdLoadListener listener);

    void onAdClicked();

    void onAdClosed();

    void onAdShowed();

    void onEvent(AdEvent event);

    void handleEvent(EventTracker eventTracker);
}
