package com.telnolor;

import android.app.Dialog;

/**
 * The app-open show request made on return to the app.
 */
public final class AdHolder4 extends AdShowRequest {
    public AdHolder4(AdUnit unit, String keyword, Dialog dialog, int type, boolean skipAd, int appId) {
        // false and 0 go to the super constructor; type, key and skipAd are then set directly.
        super(unit, keyword, dialog, appId, false, 0);
        this.type = type;
        this.key = keyword;
        this.skipAd = skipAd;
    }
}
