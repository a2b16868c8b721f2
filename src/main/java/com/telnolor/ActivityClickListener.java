/*
 * Handles one drink-list button, and its mode picks the action.
 */
package com.telnolor;

import android.content.Intent;
import android.view.View;

import com.telnolor.activity.ChooseDrinkActivity;
import com.telnolor.activity.PremiumActivity;

/**
 * Drink list buttons: mode 0 is back, mode 1 opens the premium screen.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final ChooseDrinkActivity activity;
    public final int mode;

    /**
     * The mode is fixed per listener, so each button gets its own instance.
     */
    public ActivityClickListener(ChooseDrinkActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // Only mode 1 opens the premium screen. Any other value, not just 0, goes back.
        if (mode == 1) {
            activity.startActivity(new Intent(activity, PremiumActivity.class));
        } else {
            activity.onBackPressed();
        }
    }
}
