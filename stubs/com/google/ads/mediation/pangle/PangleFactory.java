// Stand-in for Google Mobile Ads mediation adapter PangleFactory: named only by code the app never runs (hub cases, unused files); no-op members.
package com.google.ads.mediation.pangle;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest;

public class PangleFactory {
    public PAGAppOpenRequest createPagAppOpenRequest() {
        return new PAGAppOpenRequest();
    }
}
