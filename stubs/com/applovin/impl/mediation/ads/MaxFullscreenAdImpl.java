// Stand-in for AppLovin SDK internal class com.applovin.impl.mediation.ads.MaxFullscreenAdImpl: named only by code the app never runs (hub cases, unused files); no-op members.
package com.applovin.impl.mediation.ads;

import android.app.Activity;
import android.content.Context;
import com.applovin.impl.c3;
import com.applovin.impl.i;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxFullscreenAdImpl {
    public static void m(MaxFullscreenAdImpl maxFullscreenAdImpl) {
    }

    public static void p(MaxFullscreenAdImpl maxFullscreenAdImpl, Activity activity, Context context, i i) {
    }

    public static void d(MaxFullscreenAdImpl maxFullscreenAdImpl, String text, String text2, Activity activity) {
    }

    public static class b {
        public static void d(MaxFullscreenAdImpl.b b) {
        }

        public static void c(MaxFullscreenAdImpl.b b, c3 c3, MaxAd maxAd) {
        }

        public static void b(MaxFullscreenAdImpl.b b, String text, MaxError maxError) {
        }
    }
}
