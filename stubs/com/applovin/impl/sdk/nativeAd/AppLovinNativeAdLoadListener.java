// Stand-in for AppLovin SDK internal class com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener: only a type here.
package com.applovin.impl.sdk.nativeAd;

public interface AppLovinNativeAdLoadListener {
}
