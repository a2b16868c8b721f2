/*
 * Keeps at most one loaded interstitial and one loaded app-open ad in a lazily created singleton.
 * Each has a loading flag, set before the SDK load and cleared by its load callback, so only one
 * load of each kind runs at a time. A show takes the ad out of its field before showing, so each
 * loaded ad is shown once; ShowCallback then passes show, close and failure events to the
 * listener. The load and request overrides ignore the unit and request they receive and always
 * load the fixed interstitial unit.
 */
package com.telnolor;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The interstitial and app-open ads over Google Mobile Ads. show() shows a loaded interstitial and
 * continues when it closes; with none loaded it tells the listener and continues at once, then
 * loads one for the next time.
 */
public final class AdSdkManager implements AdDisplay {
    public static AdSdkManager instance;
    /**
     * Fallback from getConfig when the runtime has no config or no open-ad config.
     */
    public static final OpenAdConfig DEFAULT_CONFIG = new OpenAdConfig();
    public final Object lock = new Object();
    public InterstitialAd interstitialAd;
    public boolean loading;
    public AppOpenAd appOpenAd;
    public boolean appOpenLoading;

    /**
     * Synchronized so concurrent first calls cannot create two instances.
     */
    public static synchronized AdSdkManager getInstance() {
        if (instance == null) {
            instance = new AdSdkManager();
        }
        return instance;
    }

    public static AdDisplay create() {
        return getInstance();
    }

    public static OpenAdConfig getConfig() {
        AdsConfig config = AdsRuntime.instance.getConfig();
        if (config == null || config.openAdConfig == null) {
            return DEFAULT_CONFIG;
        }
        return config.openAdConfig;
    }

    public void load(Context context) {
        // A loaded but unshown ad or a load in flight makes this a no-op; a failed load clears
        // loading, so the next call tries again.
        if (context == null || this.interstitialAd != null || this.loading) {
            return;
        }
        this.loading = true;
        // The application context is used so the pending load holds no activity.
        InterstitialAd.load(context.getApplicationContext(), AdUnits.interstitialUnit.getUnitId(1),
                new com.google.android.gms.ads.AdRequest.Builder().build(), new InterstitialCallback(this));
    }

    @Override
    public void show(Activity activity, String placement, LoaderFactory listener) {
        InterstitialAd ad = this.interstitialAd;
        if (ad == null || activity == null) {
            if (listener != null) {
                // With nothing to show, the listener gets state 11 and openDiy(false), so the
                // caller goes on at once.
                listener.onStateSet(new TypedHelper(11));
                listener.openDiy(false);
            }
            // A null activity passes a null context, and load then returns without loading.
            load(activity);
            return;
        }
        // Cleared before showing so a second show cannot reuse the same ad; show itself starts no
        // new load after a successful show.
        this.interstitialAd = null;
        ad.setFullScreenContentCallback(new ShowCallback(listener));
        ad.show(activity);
    }

    @Override
    public boolean isReady() {
        // isReady and isAvailable give the same answer: whether an interstitial is held.
        return this.interstitialAd != null;
    }

    @Override
    public boolean isAvailable() {
        return this.interstitialAd != null;
    }

    @Override
    public void requestAd(Context context, AdUnit adUnit, AdCallback callback) {
        load(context);
    }

    @Override
    public void loadAd(Context context, AdRequest adRequest, AdCallback callback) {
        load(context);
    }

    /** App-open ad on return: shows a loaded one over the activity in front, else loads one. */
    public void showAd(Context context, Object listener) {
        AppOpenAd ad = this.appOpenAd;
        AppLifecycleMonitor monitor = AdHelper.lifecycleMonitor;
        // The front activity comes from the lifecycle monitor's weak reference, so it is null when
        // none is tracked or it was collected.
        Activity front = monitor != null && monitor.current != null ? monitor.current.get() : null;
        // A loaded ad with no front activity is kept for a later call, and no load starts because
        // the ad is not null.
        if (ad != null && front != null) {
            this.appOpenAd = null;
            // A null listener makes every ShowCallback event a no-op for app-open ads.
            ad.setFullScreenContentCallback(new ShowCallback(null));
            ad.show(front);
            return;
        }
        // Loads with the given context, unlike the interstitial path, which uses the application
        // context.
        if (ad == null && !this.appOpenLoading) {
            this.appOpenLoading = true;
            AppOpenAd.load(context, AdUnits.openUnit.getUnitId(1), new com.google.android.gms.ads.AdRequest.Builder().build(), new AppOpenCallback(this));
        }
    }

    public static final class InterstitialCallback extends InterstitialAdLoadCallback {
        public final AdSdkManager manager;

        public InterstitialCallback(AdSdkManager manager) {
            this.manager = manager;
        }

        @Override
        public void onAdLoaded(InterstitialAd ad) {
            this.manager.loading = false;
            this.manager.interstitialAd = ad;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError error) {
            // A failure only clears the flag; no listener hears about it.
            this.manager.loading = false;
        }
    }

    public static final class AppOpenCallback extends AppOpenAd.AppOpenAdLoadCallback {
        public final AdSdkManager manager;

        public AppOpenCallback(AdSdkManager manager) {
            this.manager = manager;
        }

        @Override
        public void onAdLoaded(AppOpenAd ad) {
            this.manager.appOpenLoading = false;
            this.manager.appOpenAd = ad;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError error) {
            this.manager.appOpenLoading = false;
        }
    }

    /** Continues with the guarded screen when the ad closes or cannot be shown. */
    public static final class ShowCallback extends FullScreenContentCallback {
        public final LoaderFactory listener;

        public ShowCallback(LoaderFactory listener) {
            this.listener = listener;
        }

        @Override
        public void onAdShowedFullScreenContent() {
            if (this.listener != null) {
                this.listener.onAdShowed();
            }
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            // On close the listener first gets onAdClosed, then openDiy(true); a failed show gets
            // openDiy(false) instead.
            if (this.listener != null) {
                this.listener.onAdClosed();
                this.listener.openDiy(true);
            }
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError error) {
            if (this.listener != null) {
                this.listener.openDiy(false);
            }
        }
    }
}
