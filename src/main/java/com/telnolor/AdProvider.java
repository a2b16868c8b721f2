/*
 * Config provider carrying the ad unit and mode; AdsConfig.build fills in the unit.
 */
package com.telnolor;

public final class AdProvider extends AdConfigProvider {
    public AdUnit unit;
    public int mode;
}
