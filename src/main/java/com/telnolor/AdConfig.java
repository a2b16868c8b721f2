package com.telnolor;

import java.util.ArrayList;

/**
 * Ad settings with a request list, two cache durations and a unit id. placementId is static, so
 * every instance shares it.
 */
public final class AdConfig extends AdConfigProvider {
    public static final String DEFAULT_TAG = "AdConfig";
    public static final String REPORT_SOURCE = "app";
    public static String placementId = "";
    public final ArrayList requests = new ArrayList();
    public long cacheMillis;
    public String unitId;
    public long maxCacheAge;
}
