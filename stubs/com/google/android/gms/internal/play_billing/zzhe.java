// Stand-in for Play Billing's internal log-event message com.google.android.gms.internal.play_billing.zzhe (never created).
package com.google.android.gms.internal.play_billing;

public final class zzhe {
}
