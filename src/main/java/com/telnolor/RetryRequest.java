/*
 * Handles a native ad loaded for a slot. It wraps the ad with the unit's config in an AdCacheEntry
 * and records load state 1 and the entry in NativeAdManager under the slot's view tag. It then
 * notifies the optional listener and binds the entry into the slot's container.
 */
package com.telnolor;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

import java.lang.ref.WeakReference;

/**
 * Native-ad loaded listener of a slot: keeps the ad for the unit and shows it in the slot.
 */
public final class RetryRequest implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdManager manager;
    public final AdSlot slot;
    public final WeakReference<Context> contextRef;
    public final AdSlot request;
    public final NativeAdLoadListener listener;

    public RetryRequest(NativeAdManager manager, AdSlot slot, WeakReference<Context> contextRef, AdSlot request, NativeAdLoadListener listener) {
        this.manager = manager;
        this.slot = slot;
        this.contextRef = contextRef;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        AdUnit unit = (AdUnit) this.slot.unit;
        String tag = NativeAdManager.ensureViewTag(this.slot);
        AdCacheEntry entry = new AdCacheEntry(nativeAd, unit.getConfig(1));
        Context context = this.contextRef.get();
        // The context is held weakly, and if it was collected no NativeAdBinding is created here.
        // In that case bindNativeAd gets whatever binding the entry already had.
        if (context != null) {
            entry.binding = new NativeAdBinding(context);
        }
        this.manager.setStateValue(unit, tag, 1);
        this.manager.setAdLoader2(unit, tag, entry);
        // The listener may be null, so it is only called when present; bindNativeAd is still
        // passed the listener either way.
        if (this.listener != null) {
            this.listener.onLoaded(entry);
        }
        NativeAdManager.bindNativeAd(entry.binding, entry, null, this.listener, this.slot.getContainer());
    }
}
