// Stand-in for AppLovin SDK MaxNativeAd: only a type here.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
