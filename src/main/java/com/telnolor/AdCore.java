/*
 * Loads Google interstitials per unit and shows one. initialize sets the current unit and starts a
 * load. loadSafely skips a unit that is null, already loading or already bound. On success the
 * callback stores an InterstitialAdHolder in the loader map and sets the unit's status to 1. A
 * failure sets status 2. showAd takes the holder out of the map before showing it.
 */
package com.telnolor;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.telnolor.activity.MainActivity;
import com.telnolor.globle.DrinkApplication;

/**
 * The runtime's interstitial manager: loads interstitials per unit through Google Mobile Ads and
 * shows a loaded one.
 */
public final class AdCore extends AdManagerBase {
    public static final AdCore instance = new AdCore();
    /**
     * isReady and getCurrent read this request, whose unit is set only by initialize with a
     * non-null unit.
     */
    public AdRequest current = new AdRequest();

    public static AdCore getInstance() {
        return instance;
    }

    public static AdRequest getCurrent() {
        return instance.current;
    }

    public void initialize(DrinkApplication application, AdUnit adUnit) {
        // A null unit leaves current.unit unchanged and starts no load.
        if (adUnit != null) {
            this.current.unit = adUnit;
            loadUnit(application, adUnit);
        }
    }

    /**
     * Passes no callback, so the result shows only in the unit's status and the loader map.
     */
    public void loadUnit(Context context, AdUnit adUnit) {
        loadAd(context, adUnit, true, null);
    }

    public boolean isReady() {
        // False before initialize has set a unit, whatever canShow would say.
        return this.current.unit != null && canShow(this.current.unit);
    }

    @Override
    public void loadSafely(Context context, AdRequest adRequest, AdCallback adCallback) {
        AdUnit unit = adRequest.unit;
        // Returns quietly with no callback call, so a caller waiting on adCallback gets nothing in
        // these cases.
        if (unit == null || hasPendingRequest(unit) || getBinding(unit) != null) {
            return;
        }
        unit.prepare();
        // The application context keeps the pending load from holding an activity. The unit id
        // comes from getUnitId(1), after prepare.
        InterstitialAd.load(context.getApplicationContext(), unit.getUnitId(1),
                new com.google.android.gms.ads.AdRequest.Builder().build(), new UnitLoadCallback(this, unit, adCallback));
    }

    public void showAd(MainActivity activity, AdRequest request, ClientFactory clientFactory) {
        AdUnit unit = request.unit;
        AdBinding binding = unit == null ? null : getBinding(unit);
        // A missing or non-interstitial binding makes showAd do nothing.
        if (binding instanceof InterstitialAdHolder) {
            // Removing the holder and setting status -1 come before show, so later lookups through
            // the loader map no longer return this ad.
            removeAdLoaderMap2(unit);
            unit.setStatus(-1);
            ((InterstitialAdHolder) binding).ad.show(activity);
        }
    }

    public static final class UnitLoadCallback extends InterstitialAdLoadCallback {
        public final AdCore core;
        public final AdUnit unit;
        public final AdCallback callback;

        public UnitLoadCallback(AdCore core, AdUnit unit, AdCallback callback) {
            this.core = core;
            this.unit = unit;
            this.callback = callback;
        }

        @Override
        public void onAdLoaded(InterstitialAd ad) {
            InterstitialAdHolder holder = new InterstitialAdHolder(this.unit, ad);
            // The map entry comes before the status and the callback, so a callback that reads the
            // map finds the holder.
            this.core.putAdLoaderMap2(this.unit, holder);
            this.unit.setStatus(1);
            if (this.callback != null) {
                this.callback.onLoaded(holder);
            }
        }

        @Override
        public void onAdFailedToLoad(LoadAdError error) {
            this.unit.setStatus(2);
            if (this.callback != null) {
                // The LoadAdError is not passed on. The callback gets only an EventTracker built
                // with 11.
                this.callback.onFailed(new EventTracker(11));
            }
        }
    }
}
