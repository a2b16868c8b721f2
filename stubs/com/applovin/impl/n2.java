// Stand-in for AppLovin SDK internal class com.applovin.impl.n2: named only by code the app never runs (hub cases, unused files); no-op members.
package com.applovin.impl;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.sdk.ad.b;
import com.applovin.sdk.AppLovinAd;

public class n2 {
    public static void c(n2 n2, Activity activity, AppLovinFullscreenAdViewObserver appLovinFullscreenAdViewObserver, ViewGroup viewGroup) {
    }

    public static void e(n2 n2, Context context) {
    }

    public static void d(n2 n2, AppLovinAd appLovinAd) {
    }

    public static void f(n2 n2, b b) {
    }
}
