package com.telnolor;

import android.view.View;

import com.telnolor.view.StrokeTextView;

/**
 * Posted by StrokeTextView.onMeasure when a side is not EXACTLY: marks that side as wrapping and
 * lays the view out again, once per change.
 */
public final class RemeasureTask implements Runnable {
    public final StrokeTextView view;
    public final int widthMode;
    public final int heightMode;

    public RemeasureTask(StrokeTextView view, int widthMode, int heightMode) {
        this.view = view;
        this.widthMode = widthMode;
        this.heightMode = heightMode;
    }

    @Override
    public final void run() {
        // Any mode but EXACTLY, so AT_MOST or UNSPECIFIED, counts as wrapping.
        boolean wrapWidth = widthMode != View.MeasureSpec.EXACTLY;
        boolean wrapHeight = heightMode != View.MeasureSpec.EXACTLY;
        // Layout is requested only on a change; otherwise each onMeasure would post this again and
        // loop.
        if (view.wrapWidth != wrapWidth || view.wrapHeight != wrapHeight) {
            view.wrapWidth = wrapWidth;
            view.wrapHeight = wrapHeight;
            view.requestLayout();
        }
    }
}
