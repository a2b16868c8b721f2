// Stand-in for Google Mobile Ads InitializationStatus: the (empty) adapter status of a finished initialization.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
