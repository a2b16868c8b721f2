// Stand-in for Vungle SDK NativeAdListener: only a type here.
package com.vungle.ads;

public interface NativeAdListener {
}
