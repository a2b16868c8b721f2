package com.telnolor;

import android.app.Dialog;

/**
 * The app-open show request made on return to the app.
 */
public final class AppOpenShowRequest extends AdShowRequest {
    public AppOpenShowRequest(AdUnit unit, String keyword, Dialog dialog, int type, boolean skipAd, int appId) {
        // The super call gets appId, false and 0. type, key and skipAd are set after it.
        super(unit, keyword, dialog, appId, false, 0);
        this.type = type;
        this.key = keyword;
        this.skipAd = skipAd;
    }
}
