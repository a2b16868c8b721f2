package com.telnolor;

import android.app.Dialog;

/**
 * A request to show an app-open ad: its type, key, and whether the ad may be skipped.
 */
public class AdShowRequest extends AdRequest {
    public int type;
    public Object key;
    public boolean skipAd;

    public AdShowRequest(AdUnit unit, Object placement, Dialog dialog, int requestCode, boolean immersive, int priority) {
        // showImmediately is always true for an app-open show request.
        super(unit, placement, dialog, requestCode, immersive, priority, true);
    }
}
