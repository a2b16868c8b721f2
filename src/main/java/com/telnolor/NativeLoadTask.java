/*
 * Starts a native ad load for a slot on the manager, holding the context weakly.
 */
package com.telnolor;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Starts the native load of a slot.
 */
public final class NativeLoadTask implements Runnable {
    public final NativeAdManager manager;
    public final WeakReference<Context> contextRef;
    public final AdSlot slot;
    public final RetryRequest loadedListener;
    public final CompleteCallback adListener;

    public NativeLoadTask(NativeAdManager manager, WeakReference<Context> contextRef, AdSlot slot, RetryRequest loadedListener, CompleteCallback adListener) {
        this.manager = manager;
        this.contextRef = contextRef;
        this.slot = slot;
        this.loadedListener = loadedListener;
        this.adListener = adListener;
    }

    @Override
    public void run() {
        // If the context has been collected, nothing loads and neither listener is called.
        Context context = this.contextRef.get();
        if (context != null) {
            // The slot's untyped unit and placement are cast to AdUnit and String, so other types
            // fail here.
            this.manager.loadNativeAd(context, ((AdUnit) this.slot.unit).getUnitId(1), (String) this.slot.placement, 0,
                    this.loadedListener, this.adListener);
        }
    }
}
