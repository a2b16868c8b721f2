package com.telnolor;

import androidx.recyclerview.widget.RecyclerView;

import com.telnolor.activity.SurfaceActivity;
import com.telnolor.activity.SurfaceV19Activity;
import com.telnolor.data.FruitRepository;

/**
 * Unlocks a fruit once its rewarded ad is watched: stores the unlock, refreshes the fruit list and
 * puts the fruit on the drink. Mode 0 is the full drink screen, mode 1 the V19 one.
 */
public final class DrinkUnlockListener implements RewardDialogListener {
    public final Object activity;
    public final String name;
    public final int thumbId;
    public final int mode;

    public DrinkUnlockListener(Object activity, String name, int thumbId, int mode) {
        this.activity = activity;
        this.name = name;
        this.thumbId = thumbId;
        this.mode = mode;
    }

    @Override
    public final void execute() {
        // A name missing from thumbNameToId stores no unlock, but the fruit is still put on the
        // drink.
        Integer serial = (Integer) FruitRepository.thumbNameToId.get(name);
        if (serial != null) {
            FruitRepository.unlockFruit(serial);
        }
        RecyclerView.Adapter adapter;
        // Any mode other than 1 takes the full-screen path, so activity must then be a
        // SurfaceActivity.
        if (mode == 1) {
            SurfaceV19Activity v19 = (SurfaceV19Activity) activity;
            adapter = v19.ornamentRecycler.getAdapter();
            v19.waterSurface.queueParticles(thumbId);
        } else {
            SurfaceActivity surfaceActivity = (SurfaceActivity) activity;
            adapter = surfaceActivity.ornamentRecycler.getAdapter();
            surfaceActivity.waterSurface.addFruit(thumbId);
        }
        // A recycler without an adapter skips the refresh.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
