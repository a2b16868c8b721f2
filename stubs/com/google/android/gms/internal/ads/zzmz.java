// Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzmz: only a type here.
package com.google.android.gms.internal.ads;

public class zzmz {
}
