package com.telnolor;

import android.view.View;

import com.telnolor.activity.ChooseDrinkActivity;
import com.telnolor.activity.DiyChooseActivity;

/**
 * The daily bonus icon: mode 0 on the drink list, mode 1 on the DIY list.
 */
public final class SignClickListener implements View.OnClickListener {
    public final Object activity;
    public final int mode;

    /**
     * The activity is kept as given, so the listener holds a reference to the screen.
     */
    public SignClickListener(Object activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // Mode 1 expects a DiyChooseActivity and any other mode a ChooseDrinkActivity; a mismatch
        // throws ClassCastException.
        if (mode == 1) {
            ((DiyChooseActivity) activity).showDailyBonus();
        } else {
            ((ChooseDrinkActivity) activity).showDailyBonus();
        }
    }
}
