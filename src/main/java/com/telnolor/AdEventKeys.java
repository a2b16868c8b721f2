/*
 * Primary and fallback requests use the same key, ad_request, and differ only by name.
 */
package com.telnolor;

public final class AdEventKeys {
    public static final String primaryKey = "ad_request";
    public static final String primaryName = "primary";
    public static final String fallbackKey = "ad_request";
    public static final String fallbackName = "fallback";
}
