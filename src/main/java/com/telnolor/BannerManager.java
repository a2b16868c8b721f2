/*
 * Singleton that places banners in containers: loading first destroys the AdView already there,
 * and pause, resume and destroy each act on the container's first AdView child. BannerListener
 * calls destroyBanner when a load fails, so a failed banner is removed as well as hidden.
 */
package com.telnolor;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Loads an adaptive banner into a container and pauses, resumes and destroys it with its screen.
 */
public final class BannerManager {
    public static BannerManager instance;

    /**
     * Lazily creates the instance; synchronized so two threads cannot each create one.
     */
    public static synchronized BannerManager getInstance() {
        if (instance == null) {
            instance = new BannerManager();
        }
        return instance;
    }

    public void loadBanner(Activity activity, ViewGroup container, AdUnit unit, BannerListener listener) {
        // A null activity, container or unit loads nothing.
        if (activity == null || container == null || unit == null) {
            return;
        }
        destroyBanner(container);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        AdView adView = new AdView(activity);
        // The adaptive width is in dp: for example 1080 px at density 3.0 gives 360 dp.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (metrics.widthPixels / metrics.density)));
        adView.setAdUnitId(unit.getUnitId(1));
        if (listener != null) {
            // The listener is given the container so it can show it on load, or destroy the banner
            // and hide it on failure.
            listener.container = container;
            adView.setAdListener(listener);
        }
        container.addView(adView);
        // The view is added before loading, so findAdView can reach it while the request is still
        // pending.
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void pauseBanner(ViewGroup container) {
        AdView adView = findAdView(container);
        if (adView != null) {
            adView.pause();
        }
    }

    public void resumeBanner(ViewGroup container) {
        AdView adView = findAdView(container);
        if (adView != null) {
            adView.resume();
        }
    }

    public void destroyBanner(ViewGroup container) {
        AdView adView = findAdView(container);
        if (adView != null) {
            adView.destroy();
            // Destroyed before removal so the ad releases its resources; with no AdView found
            // nothing changes.
            container.removeView(adView);
        }
    }

    public static AdView findAdView(ViewGroup container) {
        if (container == null) {
            return null;
        }
        // Looks at direct children only and returns the first AdView; nested ones are not found.
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child instanceof AdView) {
                return (AdView) child;
            }
        }
        return null;
    }
}
