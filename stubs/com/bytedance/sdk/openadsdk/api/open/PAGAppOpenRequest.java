// Stand-in for Pangle SDK PAGAppOpenRequest: named only by code the app never runs (hub cases, unused files); no-op members.
package com.bytedance.sdk.openadsdk.api.open;

public class PAGAppOpenRequest {
    /**
     * Ignored here; the SDK keeps the string.
     */
    public void setAdString(String adString) {
    }
}
