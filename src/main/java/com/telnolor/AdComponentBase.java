package com.telnolor;

import android.content.Context;
import android.view.ViewGroup;

import java.util.HashMap;

/**
 * Base of the app's ad managers: the lock, the loaded ads per unit, and the load entry point.
 */
public abstract class AdComponentBase {
    /**
     * The synchronized methods below lock on this instance, not on this object, so holding only
     * this lock does not order access with them.
     */
    public final Object lock = new Object();
    /**
     * Holders per unit. The synchronized accessors below read and write it.
     */
    public final HashMap<AdUnit, AdHolder5> loaders = new HashMap<>();
    public final HashMap cache = new HashMap();
    public String tag = "Ads";
    public String name = "";

    /**
     * Only the key and name are logged. The context and unit are not used.
     */
    public static void trackRequest(Context context, AdUnit adUnit, String key, String name) {
        Analytics.logEventValue(key, name);
    }

    public int getAdType() {
        return 0;
    }

    public AdRequest buildRequest(AdUnit unit) {
        return null;
    }

    public void requestBanner(Context context, AdRequest request, AdCallback callback) {
    }

    public void showBanner(ViewGroup container) {
    }

    public void preloadBanner(PreloadRequest request, PreloadCallback callback) {
    }

    public void releaseBanner(ViewGroup container) {
    }

    public void destroyBanner(ViewGroup container) {
    }

    /** The manager's settings (subclasses answer under either name). */
    public AdConfigProvider getAdSettings() {
        return null;
    }

    /**
     * getSettings and getAdConfigProvider both end in getAdSettings, so overriding that one method
     * answers all three names.
     */
    public AdConfigProvider getAdConfigProvider() {
        return getAdSettings();
    }

    public AdConfigProvider getSettings() {
        return getAdConfigProvider();
    }

    public void setListener(FallbackListener listener) {
    }

    /**
     * True when the unit has no entry, and also when its holder is not a LoadedAd.
     */
    public boolean shouldLoad(AdUnit adUnit) {
        return getCachedAd(adUnit) == null;
    }

    /** Starts loading the request's unit; the outcome goes to the callback or the manager's listener. */
    public void startLoad(Context context, AdRequestBase request, AdCallback callback) {
    }

    public void loadAd(Context context, BoundAdRequest holder, AdLoadListener listener) {
    }

    public void preload(Context context, AdUnit adUnit, String placement) {
    }

    public void loadRewarded(Context context, AdUnit adUnit, String placement) {
    }

    public void cancelTask(String id) {
    }

    public void unregisterReceiver2(String id) {
    }

    public void cancelUnitTask(AdUnit adUnit) {
    }

    /** The ad in the holder's container was shown. */
    public void onAdShown(BoundAdRequest holder, String tag, Object ad) {
    }

    /** Reports a shown or loaded ad of the given format. */
    public void onInfo(Context context, Object ad, Object format) {
    }

    public synchronized LoadedAd getCachedAd(AdUnit adUnit) {
        // A missing unit and any holder that is not a LoadedAd both give null.
        Object ad = this.loaders.get(adUnit);
        return ad instanceof LoadedAd ? (LoadedAd) ad : null;
    }

    public final synchronized AdHolder5 getAdLoaderMap2(AdUnit adUnit) {
        return this.loaders.get(adUnit);
    }

    public final synchronized void putAdLoaderMap2(AdUnit adUnit, AdHolder5 holder) {
        this.loaders.put(adUnit, holder);
    }

    public final synchronized AdHolder5 removeAdLoaderMap2(AdUnit adUnit) {
        // Returns the removed holder, or null when the unit had none.
        return this.loaders.remove(adUnit);
    }
}
