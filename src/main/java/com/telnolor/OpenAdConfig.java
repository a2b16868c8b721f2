/*
 * Holds app-open ad settings. The excluded-activity list is created empty and never replaced;
 * every other field stays null, false or zero until assigned.
 */
package com.telnolor;

import android.app.Activity;

import java.util.ArrayList;

/**
 * App-open ad configuration; also what AdSdkManager.getConfig() answers to the resume hook.
 */
public final class OpenAdConfig {
    public AdUnit unit;
    public String switchKey;
    public boolean enabled;
    public FilterCallback filterCallback;
    public EventCallback eventCallback;
    public final ArrayList<Class<? extends Activity>> excludedActivities = new ArrayList<>();
    public int loadingLayoutId;
    public int transparentLayoutId;
    public long loadingDelayMillis;
    public int themeId;
    public AdOptionProvider optionProvider;
}
