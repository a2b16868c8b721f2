// Stand-in for AppLovin SDK internal class com.applovin.impl.sdk.ad.a_2: named only by code the app never runs (hub cases, unused files); no-op members.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.h5;

public class a_2 {
    public static void e1(a_2 a_2, h5 h5) {
    }
}
