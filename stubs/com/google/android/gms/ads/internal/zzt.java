// Stand-in for Google Mobile Ads zzt: named only by code the app never runs (hub cases, unused files); no-op members.
package com.google.android.gms.ads.internal;

import com.google.android.gms.common.util.Clock;

public class zzt {
    public static Clock zzk() {
        return null;
    }
}
