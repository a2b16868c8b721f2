// Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzdmp: named only by code the app never runs (hub cases, unused files); no-op members.
package com.google.android.gms.internal.ads;

public class zzdmp extends zzdal {
    public Object zza_3() {
        return null;
    }

    public void zzb(zzffr zzffr) {
    }

    public void zzc(zzfgn zzfgn) {
    }
}
