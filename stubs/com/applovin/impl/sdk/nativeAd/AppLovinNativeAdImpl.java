// Stand-in for AppLovin SDK internal class com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl: named only by code the app never runs (hub cases, unused files); no-op members.
package com.applovin.impl.sdk.nativeAd;

import com.applovin.impl.h5;
import org.json.JSONArray;

public class AppLovinNativeAdImpl {
    public static Object h(Object nativeAdMapper, h5 h5) {
        return null;
    }

    public static void g(AppLovinNativeAdImpl appLovinNativeAdImpl) {
    }

    public static Object a(AppLovinNativeAdImpl appLovinNativeAdImpl, h5 h5) {
        return null;
    }

    public static Object w(AppLovinNativeAdImpl appLovinNativeAdImpl, JSONArray jSONArray) {
        return null;
    }

    public static Object e(AppLovinNativeAdImpl appLovinNativeAdImpl, h5 h5) {
        return null;
    }

    public static Object b(AppLovinNativeAdImpl appLovinNativeAdImpl, h5 h5) {
        return null;
    }

    public static Object v(AppLovinNativeAdImpl appLovinNativeAdImpl, h5 h5) {
        return null;
    }

    public static Object f(AppLovinNativeAdImpl appLovinNativeAdImpl, h5 h5) {
        return null;
    }

    public static Object u(AppLovinNativeAdImpl appLovinNativeAdImpl, h5 h5) {
        return null;
    }

    public static Object c(AppLovinNativeAdImpl appLovinNativeAdImpl, h5 h5) {
        return null;
    }

    public static Object d(AppLovinNativeAdImpl appLovinNativeAdImpl, h5 h5) {
        return null;
    }
}
