/*
 * Static helpers; the only one with logic tests the low three bits of an int tag.
 */
package com.telnolor;

import com.google.android.gms.internal.ads.zzmm;
import com.google.android.gms.internal.ads.zzmn;

public abstract class MediaFlags {
    public static void onAdapterEvent(zzmn target, zzmm data) {
    }

    public static boolean isValidKind(int tag, boolean acceptThree) {
        // Only the low three bits count: tag 12 gives 4 and passes, tag 11 gives 3 and passes only
        // when acceptThree is true.
        int kind = tag & 7;
        if (kind == 4) {
            return true;
        }
        return acceptThree && kind == 3;
    }

    public static void onDisposed(zzmn target) {
    }
}
