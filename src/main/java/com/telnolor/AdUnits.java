package com.telnolor;

/**
 * The app's ad units. The real unit ids are not in the code; each unit carries a plain name.
 * Types: 0 banner, 1 interstitial, 2 rewarded, 3 native, 4 app open.
 */
public final class AdUnits {
    /**
     * Shared static units, so each unit's status and load time are global to the process. Units of
     * the same type still keep separate state.
     */
    public static final AdUnit homeBanner = new AdUnit("banner_home", 0);
    public static final AdUnit banner = new AdUnit("banner_list", 0);
    public static final AdUnit drinkReward = new AdUnit("reward_drink", 2);
    public static final AdUnit NATIVE = new AdUnit("native_drink_list", 3);
    public static final AdUnit defaultUnit = new AdUnit("banner_default", 0);
    public static final AdUnit activityUnit = new AdUnit("interstitial_activity", 1);
    public static final AdUnit openUnit = new AdUnit("app_open", 4);
    public static final AdUnit interstitialUnit = new AdUnit("interstitial", 1);
    public static final AdUnit requestUnit = new AdUnit("native_request", 3);
    public static final AdUnit rewardUnit = new AdUnit("reward", 2);
}
