package com.telnolor;

import android.animation.ValueAnimator;

import com.telnolor.activity.DiyGuideActivity;

/**
 * Applies togglePanel's animated value to the DIY guide's fruit panel. Mode 0 opens it, mode 1
 * folds it; both scale the panel from its bottom edge.
 */
public final class PanelUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final DiyGuideActivity activity;
    public final int mode;

    public PanelUpdateListener(DiyGuideActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float value = (Float) animator.getAnimatedValue();
        // The pivot is set to the current height on each frame, so the bottom edge stays put while
        // scaleY goes, e.g., from 0 to 1.
        activity.chooseList.setPivotY(activity.chooseList.getHeight());
        activity.chooseList.setScaleY(value);
    }
}
