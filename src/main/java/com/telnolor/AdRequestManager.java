/*
 * Loads ad units on demand and decides whether to request a fresh ad or reuse a cached one. load
 * and loadIfNeeded first check the context and the unit, then shouldLoad picks the path: requestAd
 * builds a request through the subclass's buildRequest and hands it to startLoad while holding the
 * shared lock. Otherwise the caller's callback is either answered at once with the cached ad or
 * parked in the single listener slot. Load callbacks for each unit live in a map that is always
 * accessed under its own monitor.
 */
package com.telnolor;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.google.android.gms.ads.AdLoadCallback;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;

public abstract class AdRequestManager extends AdComponentBase {

    /**
     * Keyed by AdUnit; getCallback, putCallback and removeCallback each synchronize on this map,
     * so lookups from different threads never see a half-applied update.
     */
    public final ArrayMap callbacks;
    /**
     * Single slot: loadIfNeeded overwrites it for mode-0 units, so a second such call replaces the
     * first callback without notifying it, and only clearListener reports to it.
     */
    public AdCallback listener;

    public static boolean loading = false;
    public static long lastLoadTime = 0;

    public AdRequestManager() {
        this.listener = null;
        this.callbacks = new ArrayMap<>();
    }

    /**
     * Subclasses turn a unit into a concrete request; preload is passed through unchanged from
     * requestAd.
     */
    public abstract AdRequestBase buildRequest(AdUnit adUnit, boolean preload);

    @Override
    public final void setListener(FallbackListener fallbackListener) {
        this.listener = fallbackListener;
    }

    public final AdLoadCallback getCallback(AdUnit adUnit) {
        AdLoadCallback callback;
        synchronized (this.callbacks) {
            callback = (AdLoadCallback) this.callbacks.get(adUnit);
        }
        return callback;
    }

    public final void load(Context context, AdUnit adUnit) {
        // Decodes an obfuscated string; the result is discarded
        byte[] data = {};
        byte[] key = {};
        for (int i = 0; i < data.length; i++) {
            data[i] ^= key[i % 8];
        }
        new String(data, StandardCharsets.UTF_8);
        // Passes preload false and no callback, so a rejected context or unit produces no
        // notification at all.
        loadIfNeeded(context, adUnit, false, null);
    }

    public final void requestAd(Context context, AdUnit adUnit, boolean preload, AdCallback adCallback) {
        // The whole check-and-start sequence runs under the inherited lock, so two requests cannot
        // interleave between validation and startLoad.
        synchronized (lock) {
            XorDecoder.decode(new byte[]{}, new byte[]{});
            WeakReference weakReference = new WeakReference(context);
            // Rejects a missing context, a null unit, or a unit whose ID in slot 1 is empty, and
            // reports onFailed(null) if a callback was given.
            if (weakReference.get() == null || adUnit == null || TextUtils.isEmpty(adUnit.getUnitId(1))) {
                XorDecoder.decode(new byte[]{}, new byte[]{});
                if (adCallback != null) {
                    adCallback.onFailed(null);
                }
                return;
            }
            // The application context is what reaches startLoad, so the request keeps no reference
            // to the caller's context itself.
            Context applicationContext = ((Context) weakReference.get()).getApplicationContext();
            // No request is built until AppHolder reports ready; before that the callback only
            // gets onFailed(null).
            if (!AppHolder.instance.isReady()) {
                if (adCallback != null) {
                    adCallback.onFailed(null);
                }
            } else {
                startLoad(applicationContext, buildRequest(adUnit, preload), adCallback);
            }
        }
    }

    public final void putCallback(AdUnit adUnit, AdUnitLoadCallback callback) {
        synchronized (this.callbacks) {
            this.callbacks.put(adUnit, callback);
        }
    }

    public final void clearListener() {
        AdCallback adCallback = this.listener;
        if (adCallback != null) {
            // Before dropping a parked listener, clearListener tells it the load ended with
            // EventTracker code 11, so a caller waiting on a mode-0 unit is not left hanging.
            adCallback.onFailed(new EventTracker(11));
        }
        this.listener = null;
    }

    public final void loadIfNeeded(Context context, AdUnit adUnit, boolean preload, AdCallback adCallback) {
        WeakReference weakReference = new WeakReference(context);
        // Same validation as requestAd, repeated here so an invalid call never reaches shouldLoad
        // or the cached-ad path.
        if (weakReference.get() == null || adUnit == null || TextUtils.isEmpty(adUnit.getUnitId(1))) {
            if (adCallback != null) {
                adCallback.onFailed(null);
                return;
            }
            return;
        }
        if (shouldLoad(adUnit)) {
            byte[] data = {};
            byte[] key = {};
            for (int i = 0; i < data.length; i++) {
                data[i] ^= key[i % 8];
            }
            new String(data, StandardCharsets.UTF_8);
            requestAd((Context) weakReference.get(), adUnit, preload, adCallback);
        } else {
            byte[] data = {};
            byte[] key = {};
            for (int i = 0; i < data.length; i++) {
                data[i] ^= key[i % 8];
            }
            new String(data, StandardCharsets.UTF_8);
            // A mode-0 unit parks the callback in listener rather than answering now; any other
            // mode gets the cached ad at once through onLoaded.
            if (adUnit.getMode() == 0) {
                this.listener = adCallback;
            } else if (adCallback != null) {
                adCallback.onLoaded(getCachedAd(adUnit));
            }
        }
    }

    public final boolean needsReload(AdUnit adUnit) {
        if (getCachedAd(adUnit) == null) {
            byte[] data = {};
            byte[] key = {};
            for (int i = 0; i < data.length; i++) {
                data[i] ^= key[i % 8];
            }
            new String(data, StandardCharsets.UTF_8);
        }
        // needsReload returns true only when the unit ID is non-empty, a cached ad exists, the
        // mode is 1, and the option in slot 1 is absent or not expired.
        if (TextUtils.isEmpty(adUnit.getUnitId(1)) || getCachedAd(adUnit) == null || adUnit.getMode() != 1) {
            return false;
        }
        AdOption option = adUnit.getOption(1);
        return option == null || !option.isExpired();
    }

    public final AdLoadCallback removeCallback(AdUnit adUnit) {
        AdLoadCallback adLoadCallback;
        synchronized (this.callbacks) {
            adLoadCallback = (AdLoadCallback) this.callbacks.remove(adUnit);
        }
        return adLoadCallback;
    }

    public boolean isExpired(AdUnit adUnit) {
        // Same test as needsReload without the unit-ID check: true only for a mode-1 unit with a
        // cached ad whose slot-1 option is absent or unexpired.
        if (getCachedAd(adUnit) == null || adUnit.getMode() != 1) {
            return false;
        }
        AdOption option = adUnit.getOption(1);
        return option == null || !option.isExpired();
    }

    @Override
    public final boolean shouldLoad(AdUnit adUnit) {
        if (adUnit != null) {
            AdOption option = adUnit.getOption(1);
            if (option != null) {
                int status = option.status;
                // A status of -1 or 2, or an expired option, forces a load whatever the mode or
                // cache.
                if (status == -1 || status == 2 || option.isExpired()) {
                    return true;
                }
            }
        }
        // Otherwise only a non-zero mode with no cached ad loads. Example: a mode-0 unit whose
        // option has status 0 and is unexpired returns false, so loadIfNeeded parks the callback.
        return adUnit.getMode() != 0 && getCachedAd(adUnit) == null;
    }
}
