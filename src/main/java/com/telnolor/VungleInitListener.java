/*
 * Continues a Vungle RTB native ad load after the Vungle SDK initializer reports back. On error,
 * the AdError is forwarded through onFailure. On success, it creates the native ad for the stored
 * placement and applies the ad options position. It also sets the RTB ad object as the listener,
 * creates a MediaView, applies the watermark when one is given, and then calls load.
 */
package com.telnolor;

import android.content.Context;
import android.text.TextUtils;

import com.google.ads.mediation.vungle.VungleInitializer;
import com.google.ads.mediation.vungle.rtb.VungleRtbNativeAd;
import com.google.android.gms.ads.AdError;
import com.vungle.ads.internal.ui.view.MediaView;

public final class VungleInitListener implements VungleInitializer.VungleInitializationListener {
    public final VungleRtbNativeAd nativeAd;
    public final Context context;
    public final String placementId;
    public final int adOptionsPosition;
    public final String watermark;

    public VungleInitListener(VungleRtbNativeAd vungleRtbNativeAd, Context context, String placementId, int adOptionsPosition, String watermark) {
        this.nativeAd = vungleRtbNativeAd;
        this.context = context;
        this.placementId = placementId;
        this.adOptionsPosition = adOptionsPosition;
        this.watermark = watermark;
    }

    @Override
    public final void onInitializeError(AdError adError) {
        adError.toString();
        this.nativeAd.a.onFailure(adError);
    }

    @Override
    public final void onInitializeSuccess() {
        VungleRtbNativeAd vungleRtbNativeAd = this.nativeAd;
        // The native ad is only created after initialization succeeds, and every following call in
        // this method configures that new instance before load starts.
        vungleRtbNativeAd.c = vungleRtbNativeAd.f.createNativeAd(this.context, this.placementId);
        this.nativeAd.c.setAdOptionsPosition(this.adOptionsPosition);
        this.nativeAd.c.setAdListener(this.nativeAd);
        this.nativeAd.d = new MediaView(this.context);
        // A null or empty watermark leaves the ad config unchanged.
        if (!TextUtils.isEmpty(this.watermark)) {
            this.nativeAd.c.getAdConfig().setWatermark(this.watermark);
        }
        this.nativeAd.c.load(this.nativeAd.e);
    }
}
