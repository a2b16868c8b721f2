package com.telnolor;

/**
 * Plain holder; unit is null and loadCount is 0 until set.
 */
public final class RewardAdConfig {
    public AdUnit unit;
    public int loadCount;
}
