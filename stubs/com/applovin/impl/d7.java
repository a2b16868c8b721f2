// Stand-in for AppLovin SDK internal class com.applovin.impl.d7: named only by code the app never runs (hub cases, unused files); no-op members.
package com.applovin.impl;

import com.applovin.impl.sdk.k;

public class d7 {
    public static void a(d7 d7, k k, j2 j2, r2 r2) {
    }
}
