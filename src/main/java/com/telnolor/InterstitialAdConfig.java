/*
 * Interstitial settings: the unit list, a cache time in milliseconds and a preload flag.
 */
package com.telnolor;

import java.util.ArrayList;

public final class InterstitialAdConfig {
    public final ArrayList units = new ArrayList();
    public long cacheMillis;
    public boolean preload;
}
