package com.telnolor;

import android.content.Intent;
import android.view.View;

import com.telnolor.activity.DiyGuideActivity;
import com.telnolor.activity.SurfaceActivity;
import com.telnolor.adapter.DiyChooseAdapter;
import com.telnolor.adapter.RecyclerChooseDrinkAdapter;

/**
 * Click hub by mode. Mode 0: the DIY list's add tile opens the DIY guide after an interstitial,
 * at most once a second. Mode 1: the finished DIY guide's OK drinks the new drink. Mode 3: a drink tile of the drink list opens the drink screen with that
 * drink (DRINK_TYPE, BGI_ID), after an interstitial on odd taps.
 */
public final class PositionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object item;

    public PositionClickListener(int mode, Object owner, Object item) {
        this.mode = mode;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                DiyChooseAdapter adapter = (DiyChooseAdapter) owner;
                // Taps within 1000 ms of the last accepted tap are ignored, e.g. accepted at 1500,
                // a tap at 2200 is dropped.
                if (System.currentTimeMillis() - adapter.lastClickTime < 1000) {
                    return;
                }
                // Only accepted taps move the window.
                adapter.lastClickTime = System.currentTimeMillis();
                AdManager2.getInstance().show(adapter.activity, "Inter_Diy", new ImageSource(view, item, adapter, 8));
                return;
            }
            case 1: {
                DiyGuideActivity activity = (DiyGuideActivity) owner;
                // Stop the surface before leaving, since the activity finishes right after.
                activity.surfaceView.setRunning(false);
                activity.startActivity(DiyItemClickListener.drinkIntent(activity, (DiyItem) item));
                // Finished, so Back from the drink screen does not return to the guide.
                activity.finish();
                return;
            }
            case 3: {
                RecyclerChooseDrinkAdapter adapter = (RecyclerChooseDrinkAdapter) owner;
                DrinkItem drinkItem = (DrinkItem) item;
                Intent intent = new Intent(adapter.activity, SurfaceActivity.class);
                intent.putExtra("DRINK_TYPE", drinkItem.size);
                intent.putExtra("BGI_ID", drinkItem.bgDrawable);
                // Stored on the adapter for showAdThenOpen, which starts it after the ad decision.
                adapter.pendingIntent = intent;
                adapter.showAdThenOpen();
                return;
            }
            // Any other mode does nothing.
            default:
                return;
        }
    }
}
