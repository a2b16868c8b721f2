// Stand-in for AppLovin SDK internal class com.applovin.impl.l: named only by code the app never runs (hub cases, unused files); no-op members.
package com.applovin.impl;

import android.content.DialogInterface;
import com.applovin.impl.sdk.k;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;

public class l {
    public static void d(l l, DialogInterface dialogInterface) {
    }

    public static void b(r2 r2, n n, o o, k k, MaxDebuggerAdUnitDetailActivity maxDebuggerAdUnitDetailActivity) {
    }

    public static void c(l l, k k, n n, o o, j2 j2, r2 r2) {
    }
}
