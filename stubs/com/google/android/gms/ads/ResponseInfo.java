// Stand-in for Google Mobile Ads ResponseInfo: the type of LoadAdError's last constructor argument; never made.
package com.google.android.gms.ads;

public final class ResponseInfo {
}
