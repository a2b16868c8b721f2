/*
 * AdMob listener for one banner load. On success it records state 1 for this unit and id in the
 * BannerAdManager; on failure it records state 2. Only after that does it call the optional
 * AdEventListener, always with a null argument. The manager's state is therefore already updated
 * when the listener hears of the result.
 */
package com.telnolor;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Load listener of a banner AdView: records the slot's state and tells the banner's listener.
 */
public final class ViewCallback extends AdListener {
    public final BannerAdManager manager;
    public final AdSlot slot;
    public final AdEventListener listener;
    public final WeakReference<Context> contextRef;
    public final AtomicReference<WeakReference<BaseAdView>> adRef;
    public final String id;
    public final Context context;

    public ViewCallback(BannerAdManager manager, AdSlot slot, AdEventListener listener, WeakReference<Context> contextRef,
            AtomicReference<WeakReference<BaseAdView>> adRef, String id, Context context) {
        this.manager = manager;
        this.slot = slot;
        this.listener = listener;
        this.contextRef = contextRef;
        this.adRef = adRef;
        this.id = id;
        this.context = context;
    }

    @Override
    public void onAdLoaded() {
        // slot.unit must be an AdUnit, or the cast throws ClassCastException before anything is
        // recorded.
        this.manager.setStateValue((AdUnit) this.slot.unit, this.id, 1);
        // The listener may be null, in which case only the state is recorded.
        if (this.listener != null) {
            this.listener.onLoaded(null);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Failure records 2 no matter which error is reported; the LoadAdError itself is not
        // passed on.
        this.manager.setStateValue((AdUnit) this.slot.unit, this.id, 2);
        if (this.listener != null) {
            this.listener.onFailed(null);
        }
    }
}
