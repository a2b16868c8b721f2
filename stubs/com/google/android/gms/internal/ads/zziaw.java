// Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zziaw: named only by code the app never runs (hub cases, unused files); no-op members.
package com.google.android.gms.internal.ads;

public class zziaw {
    public static int zzA(int value) {
        return 0;
    }
}
