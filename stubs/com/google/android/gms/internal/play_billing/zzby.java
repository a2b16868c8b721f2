// Stand-in for Play Billing's internal protobuf size helper com.google.android.gms.internal.play_billing.zzby (named by a hub case the app never runs).
package com.google.android.gms.internal.play_billing;

public final class zzby {
    public static int zzw(int tag) {
        return 0;
    }
}
