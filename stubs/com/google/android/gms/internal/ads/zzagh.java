// Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzagh: named only by code the app never runs (hub cases, unused files); no-op members.
package com.google.android.gms.internal.ads;

public interface zzagh {
    int zzb(zzj input, int length, boolean allowEndOfInput, int part);

    void zzd(zzer data, int length, int part);
}
