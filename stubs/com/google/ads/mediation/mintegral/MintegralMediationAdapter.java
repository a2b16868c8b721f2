// Stand-in for Google Mobile Ads mediation adapter MintegralMediationAdapter: named only by code the app never runs (hub cases, unused files); no-op members.
package com.google.ads.mediation.mintegral;

import com.mbridge.msdk.MBridgeSDK;

public class MintegralMediationAdapter {
    public static String TAG;

    public static MBridgeSDK c;
}
