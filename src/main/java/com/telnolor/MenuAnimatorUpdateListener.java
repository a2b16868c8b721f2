/*
 * Resizes the activity's ornament list on each animation frame. The direction comes from the
 * animator's values.
 */
package com.telnolor;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.telnolor.activity.SurfaceV19Activity;

/**
 * Grows (mode 0) or shrinks (mode 1) the V19 fruit list to listHeight times the animated value.
 */
public final class MenuAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SurfaceV19Activity activity;
    public final int mode;

    public MenuAnimatorUpdateListener(SurfaceV19Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        ViewGroup.LayoutParams params = activity.ornamentRecycler.getLayoutParams();
        // Example: listHeight 600 and animated value 0.5 give height 300; the cast truncates, and
        // the animator must produce Float values.
        params.height = (int) (activity.listHeight * (Float) animation.getAnimatedValue());
        activity.ornamentRecycler.setLayoutParams(params);
    }
}
