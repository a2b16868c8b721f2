/*
 * Singleton manager of rewarded ads. load remembers the unit and listener and then runs the
 * base-class load. startLoad requests one RewardedAd per unit through an AdUnitLoadCallback. show
 * removes the cached wrapper from the base-class map and plays it with the reward listener.
 */
package com.telnolor;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * Rewarded ads behind the unlock dialog: load() reports to the dialog's listener, show() plays a
 * loaded ad and gives the reward to its listener.
 */
public final class RewardAdManager extends AdRequestManager {
    public static RewardAdManager instance;
    public AdUnit unit;

    /**
     * Synchronized, so concurrent first calls create one instance.
     */
    public static synchronized RewardAdManager getInstance() {
        if (instance == null) {
            instance = new RewardAdManager();
        }
        return instance;
    }

    @Override
    public AdRequestBase buildRequest(AdUnit adUnit, boolean preload) {
        return new AdRequestHolder(adUnit, preload, false);
    }

    /**
     * Returns false before any load(), because unit is still null.
     */
    public boolean isLoaded() {
        return this.unit != null && getCachedAd(this.unit) != null;
    }

    public void load(FragmentActivity activity, AdUnit adUnit, FallbackListener listener) {
        this.unit = adUnit;
        setListener(listener);
        load((Context) activity, adUnit);
    }

    @Override
    public void startLoad(Context context, AdRequestBase request, AdCallback callback) {
        AdUnit adUnit = request.unit;
        // A callback already registered for the unit means a load was started, so a second request
        // is skipped. putCallback runs before RewardedAd.load, so the guard is in place while the
        // load runs.
        if (getCallback(adUnit) != null) {
            return;
        }
        AdUnitLoadCallback loadCallback = new AdUnitLoadCallback(this, adUnit, callback);
        putCallback(adUnit, loadCallback);
        adUnit.prepare();
        RewardedAd.load(context, adUnit.getUnitId(1), new AdRequest.Builder().build(), loadCallback);
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        if (this.unit == null) {
            return;
        }
        // Removing the wrapper means each loaded ad is shown at most once. A later show finds
        // nothing until another load completes.
        RewardedAdWrapper wrapper = (RewardedAdWrapper) removeAdLoaderMap2(this.unit);
        // status is set to -1 whether or not a wrapper was found.
        this.unit.getOption(1).status = -1;
        if (wrapper != null) {
            wrapper.rewardedAd.show(activity, listener);
        }
    }
}
