/*
 * Toggles one menu list's height with a 300 ms animation. A click on a visible list collapses it.
 * Otherwise any open overlay with content is closed, the activity's overlay is set to this opener
 * and list, and the list grows from 0 to listHeight. collapse clears the overlay only if this
 * listener opened it, then shrinks the list from its current height and hides it when the
 * animation ends.
 */
package com.telnolor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.telnolor.activity.SurfaceActivity;

/**
 * Opens or closes a list of the drink screen's menu: mode 0 the fruits, mode 1 the backgrounds.
 * The list grows to the activity's listHeight.
 */
public final class ExpandClickListener implements View.OnClickListener {
    public final SurfaceActivity activity;
    public final int mode;

    public ExpandClickListener(SurfaceActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    public final View list() {
        return mode == 0 ? activity.ornamentRecycler : activity.bgRecycler;
    }

    @Override
    public final void onClick(View view) {
        // Visibility alone decides the toggle, so a visible list collapses on click whoever opened
        // it.
        if (list().getVisibility() == View.VISIBLE) {
            collapse();
            return;
        }
        // Closing the other overlay first keeps at most one menu list expanded through this
        // listener.
        if (activity.overlay != null && activity.overlay.content != null) {
            activity.overlay.close();
        }
        Analytics.logEvent("drinking_menu_click");
        final View list = list();
        activity.overlay = new Overlay(this, list);
        list.setVisibility(View.VISIBLE);
        animate(list, 0, activity.listHeight, false);
    }

    public final void collapse() {
        // The opener check stops one list's collapse from clearing an overlay that the other list
        // now owns.
        if (activity.overlay != null && activity.overlay.opener == this) {
            activity.overlay = null;
        }
        View list = list();
        // A list that is already GONE is not animated again.
        if (list.getVisibility() == View.VISIBLE) {
            animate(list, list.getHeight(), 0, true);
        }
    }

    public static void animate(final View list, int from, int to, final boolean hideAtEnd) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(300L);
        animator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams params = list.getLayoutParams();
            // Each frame writes the animated int into the layout height, so the list is laid out
            // again on every frame.
            params.height = (Integer) animation.getAnimatedValue();
            list.setLayoutParams(params);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Only a collapse hides the list; an expand leaves it visible at listHeight.
                if (hideAtEnd) {
                    list.setVisibility(View.GONE);
                }
            }
        });
        animator.start();
    }
}
