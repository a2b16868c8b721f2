/*
 * Forwards each global layout pass of the observed view tree to the static com.applovin.impl.e1.e,
 * handing it the helper, anchor view and banner container captured at construction; this repeats
 * on every later pass for as long as the listener stays registered.
 */
package com.telnolor;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 布局变化监听器
 */
public final class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final com.applovin.impl.e1 layoutHelper;
    public final View anchorView;
    public final FrameLayout container;

    public BannerLayoutListener(com.applovin.impl.e1 layoutHelper, View view, FrameLayout bannerContainer) {
        this.layoutHelper = layoutHelper;
        this.anchorView = view;
        this.container = bannerContainer;
    }

    @Override
    public final void onGlobalLayout() {
        com.applovin.impl.e1.e(layoutHelper, anchorView, container);
    }
}
