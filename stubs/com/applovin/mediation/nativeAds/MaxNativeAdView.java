// Stand-in for AppLovin SDK MaxNativeAdView: named only by code the app never runs (hub cases, unused files); no-op members.
package com.applovin.mediation.nativeAds;

import android.view.View;

public class MaxNativeAdView {
    public static void c(MaxNativeAdView maxNativeAdView) {
    }

    public static void b(MaxNativeAd maxNativeAd, View view) {
    }
}
