// Stand-in for Google Mobile Ads NativeAdOptions: native ad request options (none used).
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
}
