// Stand-in for AppLovin SDK internal class com.applovin.impl.sdk.m: named only by code the app never runs (hub cases, unused files); no-op members.
package com.applovin.impl.sdk;

import android.content.Context;
import com.applovin.impl.sdk.ad.b;

public class m {
    public static void b(m m, b b, Context context) {
    }

    public static void a(m m, b b, Context context) {
    }
}
