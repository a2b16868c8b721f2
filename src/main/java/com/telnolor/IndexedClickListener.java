/*
 * Routes a click to one of many actions chosen by the integer mode fixed at construction, so one
 * listener class serves many views. Most modes hand the target and the clicked view straight to a
 * static method of the target's class. Modes 12 to 16 and 20 run app logic here: leaving a screen,
 * opening the premium screen from a reward dialog, toggling background music, or animating a menu.
 * Target and mode must match, because each case casts target to its own type.
 */
package com.telnolor;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.telnolor.activity.DiyChooseActivity;
import com.telnolor.activity.MainActivity;
import com.telnolor.activity.PremiumActivity;
import com.telnolor.activity.SurfaceV19Activity;
import com.telnolor.fragment.DrinkRewardDialog;
import com.mbridge.msdk.config.dynamic.baseview.ComponentButton;
import com.mbridge.msdk.config.dynamic.baseview.ComponentFrameLayout;
import com.mbridge.msdk.config.dynamic.baseview.ComponentGridView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentHorizontalScrollView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentImageView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentInduceClickView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentLinearLayout;
import com.mbridge.msdk.config.dynamic.baseview.ComponentListView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentRelativeLayout;
import com.mbridge.msdk.config.dynamic.baseview.ComponentScrollView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentTextView;
import com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView;
import com.mbridge.msdk.config.dynamic.baseview.cusview.SoundImageView;
import com.mbridge.msdk.config.dynamic.baseview.webview.ComponentWebView;

/**
 * Click listener that dispatches to a different handler depending on the mode it was created with.
 */
public final class IndexedClickListener implements View.OnClickListener {
    /**
     * Object the click acts on; its required class depends on mode, and a mismatched pair fails
     * with ClassCastException only when the click arrives.
     */
    public final Object target;

    /**
     * Selects the branch in onClick; values outside 0 to 22 fall through to the default branch.
     */
    public final int mode;

    public IndexedClickListener(Object obj, int indexOrKey) {
        this.mode = indexOrKey;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        int i = this.mode;
            switch (i) {
                case 0:
                    // Modes 0 to 11 only pass the target and the clicked view to the static helper
                    // of that component class.
                    ComponentButton.a((ComponentButton) obj, view);
                    return;
                case 1:
                    ComponentFrameLayout.a((ComponentFrameLayout) obj, view);
                    return;
                case 2:
                    ComponentGridView.a((ComponentGridView) obj, view);
                    return;
                case 3:
                    ComponentHorizontalScrollView.a((ComponentHorizontalScrollView) obj, view);
                    return;
                case 4:
                    ComponentImageView.a((ComponentImageView) obj, view);
                    return;
                case 5:
                    ComponentInduceClickView.a((ComponentInduceClickView) obj, view);
                    return;
                case 6:
                    ComponentLinearLayout.a((ComponentLinearLayout) obj, view);
                    return;
                case 7:
                    ComponentListView.a((ComponentListView) obj, view);
                    return;
                case 8:
                    ComponentRelativeLayout.a((ComponentRelativeLayout) obj, view);
                    return;
                case 9:
                    ComponentScrollView.a((ComponentScrollView) obj, view);
                    return;
                case 10:
                    ComponentTextView.a((ComponentTextView) obj, view);
                    return;
                case 11:
                    ComponentWebView.a((ComponentWebView) obj, view);
                    break;
                case 12:
                    DrawableMap diyBackgrounds = DiyChooseActivity.diyBackgrounds;
                    Activity activity = (DiyChooseActivity) obj;
                    // getClass() throws NullPointerException here if target is null; otherwise
                    // ExitHelper is told the screen is being left before finish() closes it.
                    activity.getClass();
                    ExitHelper.instance.onLeave(activity);
                    activity.finish();
                    return;
                case 13:
                    // Modes 13, 14 and 15 differ only in the presenter type; each reads its
                    // fragment as a DrinkRewardDialog, and the cast fails for any other fragment.
                    AdCache adCache = (DefaultRewardPresenter) obj;
                    Context defaultActivity = ((DrinkRewardDialog) adCache.fragment).getActivity();
                    // getActivity() returns null when the fragment is not attached; the click is
                    // then ignored and the dialog stays open.
                    if (defaultActivity != null) {
                        Analytics.logEvent("unlock_premium");
                        defaultActivity.startActivity(new Intent(defaultActivity, (Class<?>) PremiumActivity.class));
                        // The dialog is dismissed only after the event is logged and the premium
                        // screen started.
                        adCache.dismiss();
                        return;
                    }
                    return;
                case 14:
                    AdCache fruitCache = (FruitRewardPresenter) obj;
                    Context fruitActivity = ((DrinkRewardDialog) fruitCache.fragment).getActivity();
                    if (fruitActivity != null) {
                        Analytics.logEvent("unlock_premium");
                        fruitActivity.startActivity(new Intent(fruitActivity, (Class<?>) PremiumActivity.class));
                        fruitCache.dismiss();
                        return;
                    }
                    return;
                case 15:
                    AdCache bgCache = (BgRewardPresenter) obj;
                    Context bgActivity = ((DrinkRewardDialog) bgCache.fragment).getActivity();
                    if (bgActivity != null) {
                        Analytics.logEvent("unlock_premium");
                        bgActivity.startActivity(new Intent(bgActivity, (Class<?>) PremiumActivity.class));
                        bgCache.dismiss();
                        return;
                    }
                    return;
                case 16:
                    MainActivity mainActivity = (MainActivity) obj;
                    int mainDefault = MainActivity.DEFAULT_STATE;
                    mainActivity.getClass();
                    ExitHelper.instance.onLeave(mainActivity);
                    // With no music button the click only reports leaving the screen and changes
                    // nothing else.
                    View musicButton = mainActivity.musicButton;
                    if (musicButton != null) {
                        // The state is read before being flipped, so it decides the direction: a
                        // selected button becomes unselected, stores isOpenMusic true and resumes
                        // playback, while an unselected one becomes selected, stores false and
                        // pauses.
                        boolean isSelected = musicButton.isSelected();
                        mainActivity.musicButton.setSelected(!isSelected);
                        BackgroundMusic companion = AdManager.player;
                        if (isSelected) {
                            PrefsHolder prefsHolder = PrefsHolder.getInstance();
                            SharedPreferences sharedPreferences = (SharedPreferences) prefsHolder.prefs;
                            // When prefs is null the choice is not saved, yet the player is still
                            // resumed; the pause branch below behaves the same way.
                            if (sharedPreferences != null) {
                                sharedPreferences.edit().putBoolean("isOpenMusic", true).apply();
                            }
                            companion.resume();
                            return;
                        }
                        PrefsHolder prefsHolderOff = PrefsHolder.getInstance();
                        SharedPreferences sharedPreferencesOff = (SharedPreferences) prefsHolderOff.prefs;
                        if (sharedPreferencesOff != null) {
                            sharedPreferencesOff.edit().putBoolean("isOpenMusic", false).apply();
                        }
                        companion.pause();
                        return;
                    }
                    return;
                case 17:
                    // Modes 17 to 19, 21 and 22 likewise only hand the target and view to a static
                    // helper of the target's class.
                    MaxNativeAdView.b((MaxNativeAd) obj, view);
                    return;
                case 18:
                    MoreOfferContainerView.c((MoreOfferContainerView) obj, view);
                    return;
                case 19:
                    SoundImageView.b((SoundImageView) obj, view);
                    return;
                case 20:
                    SurfaceV19Activity surfaceV19Activity = (SurfaceV19Activity) obj;
                    int surfaceDefault = SurfaceV19Activity.DEFAULT_INDEX;
                    surfaceV19Activity.getClass();
                    ExitHelper.instance.onLeave(surfaceV19Activity);
                    // active guards against repeated clicks: it is cleared here and not set back
                    // in this method, so later clicks do nothing until other code sets it true
                    // again.
                    if (surfaceV19Activity.active) {
                        surfaceV19Activity.active = false;
                        // rated is flipped before animating: when it was false an event is logged
                        // and the animator runs from 0 to 1, when it was true it runs from 1 to
                        // 0.065.
                        boolean wasRated = surfaceV19Activity.rated;
                        surfaceV19Activity.rated = !wasRated;
                        if (!wasRated) {
                            Analytics.logEvent("drinking_menu_click");
                            // Both animators last 500 ms with accelerate-decelerate timing; the
                            // update and end listeners get index 0 for this direction and 1 for
                            // the reverse.
                            ValueAnimator openAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
                            openAnimator.setDuration(500L);
                            openAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                            openAnimator.addUpdateListener(new MenuAnimatorUpdateListener(surfaceV19Activity, 0));
                            openAnimator.addListener(new ActivityAnimatorListener(surfaceV19Activity, 0));
                            openAnimator.start();
                            return;
                        }
                        ValueAnimator closeAnimator = ValueAnimator.ofFloat(1.0f, 0.065f);
                        closeAnimator.setDuration(500L);
                        closeAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                        closeAnimator.addUpdateListener(new MenuAnimatorUpdateListener(surfaceV19Activity, 1));
                        closeAnimator.addListener(new ActivityAnimatorListener(surfaceV19Activity, 1));
                        closeAnimator.start();
                        return;
                    }
                    return;
                case 21:
                    com.applovin.impl.e1.g((com.applovin.impl.e1) obj, view);
                    return;
                case 22:
                    com.applovin.impl.o1.a((com.applovin.impl.o1) obj, view);
                    return;
                // Any mode not listed above, including negative ones, ends here.
                default:
                    com.applovin.impl.w1.k((com.applovin.impl.w1) obj, view);
                    return;
            }
    }
}
