// Stand-in for AppLovin SDK internal class com.applovin.impl.mediation.ads.MaxAdViewImpl: named only by code the app never runs (hub cases, unused files); no-op members.
package com.applovin.impl.mediation.ads;

import com.applovin.impl.i;

public class MaxAdViewImpl {
    public static void m(MaxAdViewImpl maxAdViewImpl, a_2.a_3 a_3, i i) {
    }
}
