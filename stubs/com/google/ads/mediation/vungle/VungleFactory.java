// Stand-in for Google Mobile Ads mediation adapter VungleFactory: named only by code the app never runs (hub cases, unused files); no-op members.
package com.google.ads.mediation.vungle;

import android.content.Context;
import com.vungle.ads.NativeAd;

public class VungleFactory {
    /**
     * Null here; the adapter builds a NativeAd.
     */
    public NativeAd createNativeAd(Context context, String placementId) {
        return null;
    }
}
