// Stand-in for AppLovin SDK internal class com.applovin.impl.u0: named only by code the app never runs (hub cases, unused files); no-op members.
package com.applovin.impl;

import android.app.Activity;

public class u0 {
    public static void e(u0 u0, u0.c c, u0.b b) {
    }

    public static void g(u0 u0, Activity activity) {
    }

    public static class b {
    }

    public interface c {
        void a(u0.b b);
    }
}
