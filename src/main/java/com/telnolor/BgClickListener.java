package com.telnolor;

import android.app.Activity;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.telnolor.adapter.RecyclerBgAdapter;

/**
 * Background tap hub. Mode 0: the DIY guide's exit. Mode 1: a background of the drink screen's list.
 */
public final class BgClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object item;
    public final Object holder;
    /**
     * mode decides how owner, item and holder are cast in onClick; a mismatch throws
     * ClassCastException.
     */
    public final int mode;

    public BgClickListener(Object owner, Object item, Object holder, int mode) {
        this.owner = owner;
        this.item = item;
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // The DIY guide's exit after the drink is done: stop the two animations, close.
                ((LottieAnimationView) item).cancelAnimation();
                ((LottieAnimationView) holder).cancelAnimation();
                ((Activity) owner).finish();
                return;
            }
            case 1:
                ((RecyclerBgAdapter) owner).drawableCache.onBgClicked((IntQuad) item);
                return;
            default:
                // Any other mode ignores the tap.
                return;
        }
    }
}
