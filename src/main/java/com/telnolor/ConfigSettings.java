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

    public ConfigSettings() {
        this.versionCode = 14040000;
    }
}
