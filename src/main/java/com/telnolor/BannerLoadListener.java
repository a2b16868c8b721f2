package com.telnolor;

import android.view.ViewGroup;

/**
 * Banner listener of a list screen; its AdUnit holds the banner container.
 */
public final class BannerLoadListener extends BannerListener {
    public final AdUnit unit;

    public BannerLoadListener(AdUnit unit) {
        this.unit = unit;
        // The unit's container must be a ViewGroup, or this cast throws.
        this.container = (ViewGroup) unit.container;
    }
}
