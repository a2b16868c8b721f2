// Stand-in for Vungle SDK NativeAd: named only by code the app never runs (hub cases, unused files); no-op members.
package com.vungle.ads;

public class NativeAd {
    public void setAdOptionsPosition(int position) {
    }

    public void setAdListener(NativeAdListener listener) {
    }

    /**
     * Each call gives a new AdConfig, so settings made on it, such as a watermark, are not kept,
     * unlike the Vungle SDK, which returns the ad's own config.
     */
    public AdConfig getAdConfig() {
        return new AdConfig();
    }

    public void load(String bidPayload) {
    }
}
