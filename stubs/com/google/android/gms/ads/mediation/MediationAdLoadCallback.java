// Stand-in for Google Mobile Ads MediationAdLoadCallback: named only by code the app never runs (hub cases, unused files); no-op members.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationAdLoadCallback {
    void onFailure(AdError adError);
}
