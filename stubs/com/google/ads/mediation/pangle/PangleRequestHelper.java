// Stand-in for Google Mobile Ads mediation adapter PangleRequestHelper: named only by code the app never runs (hub cases, unused files); no-op members.
package com.google.ads.mediation.pangle;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest;
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration;

public class PangleRequestHelper {
    /**
     * Sets nothing on the request here, unlike the adapter.
     */
    public static void setWatermarkString(PAGAppOpenRequest request, String adString, MediationAppOpenAdConfiguration configuration) {
    }
}
