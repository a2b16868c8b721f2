/*
 * Listens for a native slot's ad load and handles only failures. On failure it updates the
 * manager's state for the slot's unit and notifies the optional listener.
 */
package com.telnolor;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.lang.ref.WeakReference;

/**
 * Load listener of a native slot: a failure marks the slot failed and tells its listener.
 */
public final class CompleteCallback extends AdListener {
    public final NativeAdManager manager;
    public final AdSlot slot;
    public final NativeAdLoadListener listener;
    public final WeakReference<Context> contextRef;

    public CompleteCallback(NativeAdManager manager, AdSlot slot, NativeAdLoadListener listener, WeakReference<Context> contextRef) {
        this.manager = manager;
        this.slot = slot;
        this.listener = listener;
        this.contextRef = contextRef;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Records value 2 for the unit, under the view tag that ensureViewTag gives the slot.
        this.manager.setStateValue((AdUnit) this.slot.unit, NativeAdManager.ensureViewTag(this.slot), 2);
        // The listener is optional and receives no error object.
        if (this.listener != null) {
            this.listener.onFailed(null);
        }
    }
}
