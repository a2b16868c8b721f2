// Stand-in for Play Billing's internal precondition helper com.google.android.gms.internal.play_billing.zzaa.
package com.google.android.gms.internal.play_billing;

public final class zzaa {
    public static <T> T zzc(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
