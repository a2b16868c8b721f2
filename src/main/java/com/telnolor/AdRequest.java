package com.telnolor;

import android.app.Dialog;

/**
 * An ad request: unit, placement, the dialog to show while loading, request code and priority.
 */
public class AdRequest extends AdRequest2 {
    public Object placement;
    public Dialog dialog;
    public int requestCode;
    public boolean immersive;
    public int priority;
    public boolean showImmediately;

    /**
     * Leaves unit null and every flag false or zero; callers fill the fields themselves.
     */
    public AdRequest() {
    }

    public AdRequest(AdUnit unit, Object placement, Dialog dialog, int requestCode, boolean immersive, int priority, boolean showImmediately) {
        this.unit = unit;
        this.placement = placement;
        this.dialog = dialog;
        this.requestCode = requestCode;
        this.immersive = immersive;
        this.priority = priority;
        this.showImmediately = showImmediately;
    }
}
