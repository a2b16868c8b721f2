// Stand-in for Google Mobile Ads MediationAppOpenAdConfiguration: only a type here.
package com.google.android.gms.ads.mediation;

public class MediationAppOpenAdConfiguration {
}
