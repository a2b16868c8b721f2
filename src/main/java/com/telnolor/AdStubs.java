/*
 * Fixed answers for a request: process does nothing, isAccepted always returns true and lookup
 * always returns null.
 */
package com.telnolor;

import com.google.android.gms.internal.ads.zzak;
import com.google.android.gms.internal.ads.zzbf;
import com.google.android.gms.internal.ads.zzwm;

public abstract class AdStubs {

    public static void process(zzwm request, zzak data) {
    }

    public static boolean isAccepted(zzwm request) {
        return true;
    }

    public static zzbf lookup(zzwm request) {
        return null;
    }
}
