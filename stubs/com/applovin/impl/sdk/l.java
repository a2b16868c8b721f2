// Stand-in for AppLovin SDK internal class com.applovin.impl.sdk.l: named only by code the app never runs (hub cases, unused files); no-op members.
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinBidTokenCollectionListener;

public class l {
    public static void c(l l, AppLovinBidTokenCollectionListener appLovinBidTokenCollectionListener) {
    }
}
