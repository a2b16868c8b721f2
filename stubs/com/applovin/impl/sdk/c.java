// Stand-in for AppLovin SDK internal class com.applovin.impl.sdk.c: named only by code the app never runs (hub cases, unused files); no-op members.
package com.applovin.impl.sdk;

import java.io.File;

public class c {
    public static void b(c c, File file, c.c_2 c_2, c.a_2 a_2) {
    }

    public static void a(c c, com.applovin.impl.sdk.ad.b b, c.b b2) {
    }

    public static class a {
    }

    public static class a_2 {
    }

    public interface b {
        void a(c.a a);
    }

    public interface c_2 {
        void a(com.applovin.impl.sdk.ad.b ad);
    }
}
