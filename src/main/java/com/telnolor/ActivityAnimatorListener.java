/*
 * Animator listener whose behaviour depends on animationType: type 0 shows
 * activity.ornamentRecycler when the animation starts, and any other type hides it when the
 * animation ends. Every type sets the activity's active flag to true at the end.
 */
package com.telnolor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.telnolor.activity.SurfaceV19Activity;

public final class ActivityAnimatorListener extends AnimatorListenerAdapter {
    public final int animationType;
    public final SurfaceV19Activity activity;

    public ActivityAnimatorListener(final SurfaceV19Activity activity, final int animationType) {
        super();
        this.animationType = animationType;
        this.activity = activity;

    }

    @Override
    public void onAnimationStart(final Animator animator) {
        // Only type 0 acts on start; every other type defers to the adapter's default.
        switch (this.animationType) {
            default: {
                super.onAnimationStart(animator);
                return;
            }
            case 0: {
                this.activity.ornamentRecycler.setVisibility(View.VISIBLE);

            }
        }
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        // Ending any animation sets active; types other than 0 also take the recycler out of
        // layout with GONE.
        switch (this.animationType) {
            default: {
                this.activity.ornamentRecycler.setVisibility(View.GONE);
                this.activity.active = true;
                return;

            }
            case 0: {
                this.activity.active = true;

            }
        }
    }
}
