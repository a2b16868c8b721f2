/*
 * Mutable load settings for a unit: a retry limit and a cache expiry.
 */
package com.telnolor;

public final class AdLoadConfig {
    public AdUnit unit;
    public int maxRetry;
    public long cacheExpiryMillis;
}
