package com.telnolor;

/** The app id the billing repository keys its prefs file by. */
public final class InitConfig {
    /**
     * A different appId points the repository at a different prefs file.
     */
    public final String appId;

    public InitConfig(String appId) {
        this.appId = appId;
    }
}
