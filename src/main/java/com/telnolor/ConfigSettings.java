/*
 * Holds a mutable set of settings fields with defaults: enabled on, a 1000 ms delay, the index
 * fields at -1, an empty excluded-activities list and a timeoutMillis of 14040000. The constructor
 * also sets the inherited versionCode to 14040000, the same number as that timeout default.
 */
package com.telnolor;

public final class ConfigSettings extends BaseSettings {

    public boolean enabled = true;
    public long delayMillis = 1000;
    public int startIndex = -1;
    public int endIndex = -1;
    public int selectedIndex = -1;
    public EventTracker tracker = null;
    public ContinuationKey continuationKey = null;
    public AdManager adManager = null;
    /**
     * The list reference is final, so callers change its contents rather than replacing it.
     */
    public final java.util.ArrayList excludedActivities = new java.util.ArrayList();
    public int firstIndex = -1;
    public ContinuationKey secondaryHandler = null;
    public AdManager tertiaryHandler = null;
    public long timeoutMillis = 14040000L;
    public android.app.Activity activity = null;
    public SkuDetailsCallback dialogCallback = null;
    public int dialogMode = -1;
    public int dialogTheme = 0;
    public Object logger = null;
    public AdUnit binding = null;
    public ContinuationKey key = null;
    public boolean showEnabled = false;
    public String placement = null;
    public EventTracker callback = null;
    public AdUnit adUnit = null;
    public int appId = 0;

    public ConfigSettings() {
        this.versionCode = 14040000;
    }
}
