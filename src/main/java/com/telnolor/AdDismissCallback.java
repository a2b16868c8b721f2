package com.telnolor;

import com.telnolor.view.WaterSurfaceView;

/**
 * After the "Inter_Shake" interstitial (mode 12): untags the drink view and refills the drink.
 */
public final class AdDismissCallback implements LoaderFactory {
    public final WaterSurfaceView view;
    public final int mode;

    public AdDismissCallback(WaterSurfaceView view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public final void openDiy(boolean shown) {
        view.setTag(null);
        view.startAnimation();
        view.reset();
    }
}
