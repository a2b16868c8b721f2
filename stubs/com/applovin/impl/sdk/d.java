// Stand-in for AppLovin SDK internal class com.applovin.impl.sdk.d: named only by code the app never runs (hub cases, unused files); no-op members.
package com.applovin.impl.sdk;

import com.applovin.impl.sdk.ad.b;
import com.applovin.impl.u;

public class d {
    public static void b(d d, c.a a) {
    }

    public static void a(d d, d.a_2 a_2, c.a_2 a_22, u u, b b, String text) {
    }

    public static void d(d d) {
    }

    public static void c(d d) {
    }

    public interface a_2 {
        void a(b ad, String text);
    }
}
