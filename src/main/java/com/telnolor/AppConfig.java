package com.telnolor;

/**
 * Remote switches of the ads; the app-open switch ("OpenAd_Switch") is off until a remote config
 * turns it on.
 */
public final class AppConfig {
    /**
     * One shared switch object, so a change to it is seen by every caller.
     */
    public static final AdOption adSwitch = new AdOption();
}
