/*
 * Scales a view down to a factor (0.9 by default) on press and back to full size on release or
 * cancel.
 */
package com.telnolor;

import android.view.MotionEvent;
import android.view.View;

/**
 * Shrinks a view while it is pressed; clicks still go through.
 */
public final class ScaleTouchListener implements View.OnTouchListener {
    public final float scale;

    public ScaleTouchListener() {
        this(0.9f);
    }

    public ScaleTouchListener(float scale) {
        this.scale = scale;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                view.setScaleX(this.scale);
                view.setScaleY(this.scale);
                break;
            case MotionEvent.ACTION_UP:
            // Cancel also restores full size, so a gesture taken over by a parent does not leave
            // the view shrunk.
            case MotionEvent.ACTION_CANCEL:
                view.setScaleX(1.0f);
                view.setScaleY(1.0f);
                break;
            default:
        }
        // Returning false leaves the event unconsumed, so the view's own click handling still
        // runs.
        return false;
    }
}
