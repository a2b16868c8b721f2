// Stand-in for Google Mobile Ads mediation adapter VungleRtbNativeAd: named only by code the app never runs (hub cases, unused files); no-op members.
package com.google.ads.mediation.vungle.rtb;

import com.google.ads.mediation.vungle.VungleFactory;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.vungle.ads.NativeAd;
import com.vungle.ads.NativeAdListener;
import com.vungle.ads.internal.ui.view.MediaView;

public class VungleRtbNativeAd implements NativeAdListener {
    public MediationAdLoadCallback a;

    public NativeAd c;

    public MediaView d;

    public String e;

    public VungleFactory f;
}
