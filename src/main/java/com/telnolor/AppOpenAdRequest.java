/*
 * A show request for an app-open unit that passes every argument unchanged to AdShowRequest.
 */
package com.telnolor;

import android.app.Dialog;

public final class AppOpenAdRequest extends AdShowRequest {
    public AppOpenAdRequest(AdUnit unit, String placement, Dialog dialog, int requestCode, boolean immersive, int priority) {
        super(unit, placement, dialog, requestCode, immersive, priority);
    }
}
