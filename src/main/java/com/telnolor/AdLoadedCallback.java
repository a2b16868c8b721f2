/*
 * Handles a successful native ad load for one request. It stamps the ad unit's last load time,
 * sets the manager's state for that unit, and wraps the ad in a cache entry with the unit's config
 * and a new view binding. It stores that entry in the manager and then notifies the queue
 * listener. Next it forwards the ad to any one-off callback registered for the unit in the
 * manager's callbacks map, removes that callback, and finally reports the entry to the manager's
 * onInfo as NATIVE.
 */
package com.telnolor;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class AdLoadedCallback implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdManager manager;
    public final AdRequestParams request;
    public final QueueDrainListener listener;

    public AdLoadedCallback(QueueDrainListener listener, AdRequestParams request, NativeAdManager manager) {
        this.manager = manager;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // The load time is recorded before the state change and caching, so anything reading the
        // unit afterwards sees the new timestamp.
        this.request.adUnit.setLastLoadTime(System.currentTimeMillis());
        this.manager.setStateValue(this.request.adUnit, "", 1);
        AdCacheEntry entry = new AdCacheEntry(nativeAd, this.request.adUnit.getConfig(1));
        ContextProvider provider = AdsRuntime.contextProvider;
        Context context = provider.getContext();
        NativeAdBinding binding = new NativeAdBinding(context);
        Context helperContext = provider.getContext();
        new NativeViewHelper(helperContext);
        entry.binding = binding;
        System.currentTimeMillis();
        this.manager.setAdLoader2(this.request.adUnit, "", entry);
        byte[] encoded = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < encoded.length) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            encoded[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset);
        this.listener.onLoaded(entry);
        if (this.manager.callbacks.get(this.request.adUnit) != null) {
            ((NativeAd.OnNativeAdLoadedListener) this.manager.callbacks.get(this.request.adUnit)).onNativeAdLoaded(nativeAd);
        }
        // Removal happens whether or not a callback was present, so a callback registered for a
        // unit fires for one load only.
        this.manager.callbacks.remove(this.request.adUnit);
        this.manager.onInfo(provider.getContext(), entry, EnumSwitcher.NATIVE);
    }
}
