// Stand-in for AppLovin SDK internal class com.applovin.impl.f1: named only by code the app never runs (hub cases, unused files); no-op members.
package com.applovin.impl;

import android.app.Activity;
import android.net.Uri;
import androidx.browser.customtabs.CustomTabsSession;
import com.applovin.impl.adview.a_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import java.util.List;

public class f1 {
    public static void c(f1 f1, a_2 a_2, Activity activity, Uri uri) {
    }

    public static void d(f1 f1, AppLovinNativeAdImpl appLovinNativeAdImpl, Activity activity, Uri uri) {
    }

    public static void a(f1 f1, List list, CustomTabsSession customTabsSession) {
    }

    public static void b(f1 f1, g1 g1, CustomTabsSession customTabsSession) {
    }
}
