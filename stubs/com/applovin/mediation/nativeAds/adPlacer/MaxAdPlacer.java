// Stand-in for AppLovin SDK MaxAdPlacer: named only by code the app never runs (hub cases, unused files); no-op members.
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    public static void c(MaxAdPlacer maxAdPlacer) {
    }
}
