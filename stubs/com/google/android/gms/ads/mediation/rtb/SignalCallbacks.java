// Stand-in for Google Mobile Ads SignalCallbacks (bidding signals of mediation adapters).
package com.google.android.gms.ads.mediation.rtb;

public interface SignalCallbacks {
    void onSuccess(String signals);
}
