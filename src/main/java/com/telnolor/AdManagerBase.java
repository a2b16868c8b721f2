/*
 * Provides null-checked load entry points that wrap an ad unit in an AdRequestHolder and pass it
 * to loadSafely, plus show checks based on the unit's load status and the ad bound to it. The
 * hooks loadSafely, load, show, cancelTask and unregisterReceiver2 do nothing here, and isLoaded
 * and isAdExpired return false, so a subclass must override them before loads or shows have any
 * effect.
 */
package com.telnolor;

import android.content.Context;

import com.telnolor.activity.MainActivity;

/**
 * Base of the full-screen ad managers (app open, interstitial): the loaded ad per unit, load
 * requests, and the checks before a show.
 */
public abstract class AdManagerBase extends AdComponentBase {
    /**
     * Four hours in milliseconds (4 × 60 × 60 × 1000 = 14,400,000); isStale measures against it.
     */
    public static final long SESSION_MILLIS = 4 * 60 * 60 * 1000L;
    public AdResultListener pendingListener;

    public AdRequestBase createLoadRequest(AdUnit adUnit, boolean retry) {
        // The request made here is always primary; only the retry flag comes from the caller.
        return new AdRequestHolder(adUnit, true, retry);
    }

    public AdRequestBase createAd(AdUnit adUnit, boolean primary) {
        return new AdRequestHolder(adUnit, primary, false);
    }

    public AdRequest createRequest(AdUnit adUnit) {
        return createLoadRequest(adUnit, false);
    }

    public AdData createAdData(AdUnit adUnit) {
        return createLoadRequest(adUnit, false);
    }

    public boolean isAdExpired(AdUnit adUnit) {
        return false;
    }

    public void loadSafely(Context context, AdRequest adRequest, AdCallback adCallback) {
    }

    public void load(Context context, AdData data, LoadListener listener) {
    }

    public void show(MainActivity activity) {
    }

    public boolean isLoaded() {
        return false;
    }

    public int getType() {
        return getAdType();
    }

    public AdConfigProvider getConfigAdapter() {
        return getSettings();
    }

    public AdConfigProvider getConfigItem() {
        return getConfigAdapter();
    }

    public void startLoad(Context context, AdUnit adUnit, Object placement, AdCallback callback) {
        if (context == null || adUnit == null) {
            return;
        }
        // The placement argument is not read; a null context or unit drops the call without a
        // callback.
        loadSafely(context, createLoadRequest(adUnit, false), callback);
    }

    public void loadAd(Context context, AdUnit adUnit) {
        startLoad(context, adUnit, null, null);
    }

    public void loadAd(Context context, AdUnit adUnit, boolean primary, AdCallback callback) {
        if (context == null || adUnit == null) {
            return;
        }
        loadSafely(context, createAd(adUnit, primary), callback);
    }

    public void loadAdFallback(Context context, AdUnit adUnit, boolean primary, AdCallback callback) {
        if (context == null || adUnit == null) {
            return;
        }
        // The primary argument is ignored: the request is always built as non-primary, unlike
        // loadAd, which passes it through.
        loadSafely(context, createAd(adUnit, false), callback);
    }

    public AdBinding getBinding(AdUnit adUnit) {
        AdHolder5 holder = getAdLoaderMap2(adUnit);
        // Any holder that is not an AdBinding, or no holder at all, yields null.
        return holder instanceof AdBinding ? (AdBinding) holder : null;
    }

    public boolean hasPendingRequest(AdUnit adUnit) {
        // True only while the unit's status is 0 (loading); getOption ignores its index, so every
        // index reads the same entry.
        return adUnit != null && adUnit.getOption(1).status == 0;
    }

    public boolean canShow(AdUnit adUnit) {
        // Only checks that an AdBinding is bound to the unit; the unit's status and expiry are not
        // consulted.
        return adUnit != null && getBinding(adUnit) != null;
    }

    /** Whether the session that began at the timestamp is still within its span. */
    public boolean isStale(long timestamp) {
        // Example: a timestamp one hour old gives 3,600,000 < 14,400,000, so true; after four
        // hours it turns false.
        return System.currentTimeMillis() - timestamp < SESSION_MILLIS;
    }

    public void cancelTask(AdUnit adUnit) {
    }

    public void unregisterReceiver2(AdUnit adUnit) {
    }
}
