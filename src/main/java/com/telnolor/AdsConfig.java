/*
 * Holds the ads runtime's settings as mutable fields. build() copies derived values and the units
 * of the interstitial, rewarded and banner configs into the per-format providers, then returns the
 * same object for chaining.
 */
package com.telnolor;

/**
 * The ads runtime's configuration (set up by DrinkApplication) and the settings read from it.
 */
public final class AdsConfig {
    public String appId;
    public long timeoutMillis;
    public AdLoadConfig loadConfig;
    public ActivityAdConfig activityAdConfig;
    public RewardAdConfig rewardConfig;
    public Object auxConfig;
    public OpenAdConfig openAdConfig;
    public InterstitialAdConfig interstitialConfig;
    public Object extraConfig;
    public AdConfig adConfig;
    public int maxCount;
    public int intervalMillis;
    public String sdkKey;
    public String channel;
    public float ratio;
    public String region;
    public int mode;
    public ClientFactory clientFactory;
    public boolean enabled;
    /**
     * Consent is required unless a caller turns this off.
     */
    public boolean requireConsent = true;
    public boolean requiresCheck;
    public final AdProvider interstitial = new AdProvider();
    public final AdProvider rewarded = new AdProvider();
    public final AdProvider banner = new AdProvider();
    public final AdProvider nativeAd = new AdProvider();
    public final AdSettings primaryGroup = new AdSettings();
    public final AdSettings secondaryGroup = new AdSettings();
    /**
     * The default provider is the interstitial provider object itself, not a copy.
     */
    public AdProvider provider = interstitial;
    public int timeout;
    public int delay;
    public long delayMillis;

    public AdsConfig build() {
        // The narrowing cast keeps only the low 32 bits, so a timeout above Integer.MAX_VALUE ms
        // (about 24.8 days) wraps.
        this.timeout = (int) this.timeoutMillis;
        this.delayMillis = this.intervalMillis;
        if (this.interstitialConfig != null && !this.interstitialConfig.units.isEmpty()) {
            // Only the first interstitial unit is used; the list must hold InterstitialUnit
            // entries, or the cast fails.
            this.interstitial.unit = ((InterstitialUnit) this.interstitialConfig.units.get(0)).unit;
        }
        if (this.rewardConfig != null) {
            this.rewarded.unit = this.rewardConfig.unit;
        }
        // A null sub-config leaves the matching provider's unit as it was; nativeAd is never
        // filled here.
        if (this.loadConfig != null) {
            this.banner.unit = this.loadConfig.unit;
        }
        return this;
    }
}
