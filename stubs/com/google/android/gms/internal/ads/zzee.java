// Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzee: named only by code the app never runs (hub cases, unused files); no-op members.
package com.google.android.gms.internal.ads;

public class zzee {
    public static void zzc(String text, String text2) {
    }
}
