package com.telnolor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ProgressBar;

import com.airbnb.lottie.LottieAnimationView;
import com.drink.water.fun.R;
import com.telnolor.activity.DiyGuideActivity;

/**
 * End of togglePanel's animation. Mode 0 (the fruit panel opened) lets the panel move again. Mode
 * 1 (the panel folded after the fruits were added) also moves the guide from step 3 to the shake
 * step 4, whose shakes DiyShakeObserver counts.
 */
public final class PanelAnimationListener extends AnimatorListenerAdapter {
    public final DiyGuideActivity activity;
    public final int mode;

    public PanelAnimationListener(DiyGuideActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Set again on every end, so a further toggle is allowed in both modes.
        activity.canAnimate = true;
        // The visibility check makes the step change happen once: a later fold finds step three
        // already gone.
        if (mode != 1 || activity.stepThreeContainer.getVisibility() != View.VISIBLE) {
            return;
        }
        activity.stepThreeContainer.setVisibility(View.GONE);
        activity.stepFourContainer.setVisibility(View.VISIBLE);
        ProgressBar progressBar = (ProgressBar) activity.findViewById(R.id.diy_shake_progress);
        LottieAnimationView star = (LottieAnimationView) activity.findViewById(R.id.diy_shake_star);
        // The star starts playing as soon as step four appears.
        star.playAnimation();
        DiyShakeObserver observer = new DiyShakeObserver(activity, progressBar, star);
        // Kept on the activity so the observer stays reachable from it.
        activity.guideHelper = observer;
        MessageBus.channel("waterShake").observe(activity, observer);
    }
}
