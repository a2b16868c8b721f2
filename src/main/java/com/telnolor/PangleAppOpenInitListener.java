/*
 * Continues an app-open ad load once Pangle SDK initialisation reports back. On failure it passes
 * the AdError to onFailure on appOpenAd's field a. On success it builds a request through field d,
 * attaches the ad string and watermark, and loads through field c with a PangleAppOpenLoadListener
 * that wraps this listener.
 */
package com.telnolor;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest;
import com.google.ads.mediation.pangle.PangleInitializer;
import com.google.ads.mediation.pangle.PangleRequestHelper;
import com.google.ads.mediation.pangle.renderer.PangleAppOpenAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration;

public final class PangleAppOpenInitListener implements PangleInitializer.Listener {

    public final PangleAppOpenAd appOpenAd;
    public final String adString;
    public final MediationAppOpenAdConfiguration configuration;
    public final String slotId;


    public PangleAppOpenInitListener(PangleAppOpenAd appOpenAd, String adString, MediationAppOpenAdConfiguration configuration, String slotId) {
        this.appOpenAd = appOpenAd;
        this.adString = adString;
        this.configuration = configuration;
        this.slotId = slotId;
    }

    @Override
    public final void onInitializeError(AdError error) {
        error.toString();
        appOpenAd.a.onFailure(error);
    }

    @Override
    public final void onInitializeSuccess() {
        PangleAppOpenAd appOpenAd = this.appOpenAd;
        PAGAppOpenRequest request = appOpenAd.d.createPagAppOpenRequest();

        String adString = this.adString;

        // The same adString goes into the request and, together with the mediation configuration,
        // into the watermark helper.
        request.setAdString(adString);
        PangleRequestHelper.setWatermarkString(request, adString, configuration);
        appOpenAd.c.loadAppOpenAd(this.slotId, request, new PangleAppOpenLoadListener(this));
    }

}
