// Stand-in for Google Mobile Ads mediation adapter PangleSdkWrapper: named only by code the app never runs (hub cases, unused files); no-op members.
package com.google.ads.mediation.pangle;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest;

public class PangleSdkWrapper {
    /**
     * Never loads or calls the listener here.
     */
    public void loadAppOpenAd(String slotId, PAGAppOpenRequest request, PAGAppOpenAdLoadListener listener) {
    }
}
