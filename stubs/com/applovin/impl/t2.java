// Stand-in for AppLovin SDK internal class com.applovin.impl.t2: named only by code the app never runs (hub cases, unused files); no-op members.
package com.applovin.impl;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.applovin.sdk.AppLovinPostbackListener;

public class t2 {
    public static void C(AppLovinAdViewEventListener appLovinAdViewEventListener, AppLovinAd appLovinAd, AppLovinAdView appLovinAdView, AppLovinAdViewDisplayErrorCode appLovinAdViewDisplayErrorCode) {
    }

    public static void A(AppLovinPostbackListener appLovinPostbackListener, String text) {
    }

    public static void c(AppLovinNativeAdLoadListener appLovinNativeAdLoadListener, AppLovinError appLovinError) {
    }

    public static void i(AppLovinNativeAdEventListener appLovinNativeAdEventListener, AppLovinNativeAd appLovinNativeAd) {
    }

    public static void K(AppLovinAdDisplayListener appLovinAdDisplayListener, String text) {
    }

    public static void D(AppLovinAdClickListener appLovinAdClickListener, AppLovinAd appLovinAd) {
    }

    public static void w(AppLovinAdVideoPlaybackListener appLovinAdVideoPlaybackListener, AppLovinAd appLovinAd) {
    }

    public static void y(AppLovinBidTokenCollectionListener appLovinBidTokenCollectionListener, String text) {
    }

    public static void x(AppLovinBidTokenCollectionListener appLovinBidTokenCollectionListener, String text) {
    }
}
