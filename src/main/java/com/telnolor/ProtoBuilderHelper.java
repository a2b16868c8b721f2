package com.telnolor;

import com.google.android.gms.internal.ads.zzdal;
import com.google.android.gms.internal.ads.zzdmp;
import com.google.android.gms.internal.ads.zzffr;
import com.google.android.gms.internal.ads.zzfgn;

/**
 * Static adapters around a zzdmp builder. extractValue returns the result of zza_3. applyParams
 * and applyConfig each pass their argument in and return the same builder, typed as zzdal, so
 * calls can be chained.
 */
public abstract class ProtoBuilderHelper {
    public static Object extractValue(zzdmp builder) {
        return builder.zza_3();
    }

    public static zzdal applyParams(zzdmp builder, zzffr params) {
        builder.zzb(params);
        return builder;
    }

    public static zzdal applyConfig(zzdmp builder, zzfgn config) {
        builder.zzc(config);
        return builder;
    }
}
