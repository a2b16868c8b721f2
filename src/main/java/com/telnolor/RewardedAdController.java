package com.telnolor;

import android.content.Context;

/**
 * Loads the next rewarded ad of a unit once a reward was given.
 */
public final class RewardedAdController {
    public final java.util.HashMap adMap = new java.util.HashMap();

    public AdState getAdState(AdUnit unit) {
        // Locked on the map, so reads do not race with writes.
        synchronized (this.adMap) {
            return (AdState) this.adMap.get(unit);
        }
    }

    public void doLoad(Context context, AdUnit unit, String placement, String tag) {
        // A null context or unit is ignored, and nothing loads.
        if (context != null && unit != null) {
            RewardAdManager.getInstance().load(context, unit);
        }
    }
}
