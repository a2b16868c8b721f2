// Stand-in for Pangle SDK BiddingTokenCallback: named only by code the app never runs (hub cases, unused files); no-op members.
package com.bytedance.sdk.openadsdk.api.init;

public interface BiddingTokenCallback {
    void onBiddingTokenCollected(String token);
}
