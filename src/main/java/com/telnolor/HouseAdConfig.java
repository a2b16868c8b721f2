package com.telnolor;

import java.util.ArrayList;

/**
 * House-ad configuration: app id, banner id, backup link, refresh interval and the ads.
 */
public final class HouseAdConfig {
    public boolean enabled;
    public long interval;
    public String appId;
    public String bannerId;
    public String backupLink;
    /**
     * A raw list, so any element type can be stored and readers must cast.
     */
    public ArrayList items;
}
