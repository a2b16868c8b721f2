// Stand-in for AppLovin SDK internal class com.applovin.impl.sdk.network.b: named only by code the app never runs (hub cases, unused files); no-op members.
package com.applovin.impl.sdk.network;

import com.applovin.sdk.AppLovinPostbackListener;

public class b {
    public static void e(b b, d d, AppLovinPostbackListener appLovinPostbackListener) {
    }
}
