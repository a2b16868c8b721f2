// Stand-in for Google Mobile Ads AdValue: a paid-event value; never made (no ad is ever shown).
package com.google.android.gms.ads;

public final class AdValue {
    /**
     * Always 0 here, and the currency always null.
     */
    public long getValueMicros() {
        return 0L;
    }

    public String getCurrencyCode() {
        return null;
    }
}
