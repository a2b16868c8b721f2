// Stand-in for AppLovin SDK internal class com.applovin.impl.sdk.AppLovinAdServiceImpl: named only by code the app never runs (hub cases, unused files); no-op members.
package com.applovin.impl.sdk;

import com.applovin.impl.sdk.ad.b;
import com.applovin.impl.u;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import org.json.JSONObject;

public class AppLovinAdServiceImpl {
    public static void a(AppLovinAdServiceImpl appLovinAdServiceImpl, AppLovinAdLoadListener appLovinAdLoadListener, JSONObject jSONObject, u u, b b) {
    }

    public static void f(AppLovinAdServiceImpl appLovinAdServiceImpl, AppLovinAd appLovinAd, AppLovinAdLoadListener appLovinAdLoadListener) {
    }

    public static void b(AppLovinAdServiceImpl appLovinAdServiceImpl, AppLovinError appLovinError, AppLovinAdLoadListener appLovinAdLoadListener) {
    }
}
