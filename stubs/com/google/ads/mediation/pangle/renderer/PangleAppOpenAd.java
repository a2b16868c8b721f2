// Stand-in for Google Mobile Ads mediation adapter PangleAppOpenAd: named only by code the app never runs (hub cases, unused files); no-op members.
package com.google.ads.mediation.pangle.renderer;

import com.google.ads.mediation.pangle.PangleFactory;
import com.google.ads.mediation.pangle.PangleSdkWrapper;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;

public class PangleAppOpenAd {
    public MediationAdLoadCallback a;

    public PangleSdkWrapper c;

    public PangleFactory d;
}
