// Stand-in for Google Mobile Ads InitializationCompleteCallback (mediation adapters); only a type here.
package com.google.android.gms.ads.mediation;

public interface InitializationCompleteCallback {
}
