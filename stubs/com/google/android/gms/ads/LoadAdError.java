// Stand-in for Google Mobile Ads LoadAdError: the error a failed load reports (here always "no fill").
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    /**
     * The cause and responseInfo are dropped here; the SDK keeps them.
     */
    public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
        super(code, message, domain);
    }

}
