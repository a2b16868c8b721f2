package com.telnolor;

/**
 * A load request for an ad unit: primary or fallback, and whether it is a retry.
 */
public class AdRequestBase extends AdRequest implements AdData {
    /**
     * Fixed at creation, unlike retry, which may change afterwards.
     */
    public final boolean primary;
    public boolean retry;

    public AdRequestBase(AdUnit unit, boolean primary, boolean retry) {
        this.unit = unit;
        this.primary = primary;
        this.retry = retry;
    }
}
