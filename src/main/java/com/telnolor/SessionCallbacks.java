/*
 * Ad load callback that passes a loaded ad, with the application context and the configured
 * placement id, to the InterstitialManager; load failures are ignored.
 */
package com.telnolor;

import android.content.Context;

public final class SessionCallbacks implements AdCallback {
    public final InterstitialManager owner;
    public final Context context;

    public SessionCallbacks(InterstitialManager interstitialManager, Context context) {
        this.owner = interstitialManager;
        this.context = context;
    }

    @Override
    public final void onFailed(EventTracker error) {
    }

    @Override
    public final void onLoaded(LoadedAd ad) {
        // A loaded ad that is not an InterstitialAdHolder fails here with ClassCastException.
        InterstitialAdHolder holder = (InterstitialAdHolder) ad;
        Context applicationContext = this.context.getApplicationContext();
        String placementId = AdConfig.placementId;
        this.owner.handleLoadedAd(applicationContext, holder, placementId);
    }
}
