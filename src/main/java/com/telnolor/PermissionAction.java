package com.telnolor;

import androidx.recyclerview.widget.RecyclerView;

import com.telnolor.activity.DiyGuideActivity;
import com.telnolor.data.FruitRepository;

/**
 * Unlocks a fruit of the DIY guide once its rewarded ad is watched, refreshes the fruit list and
 * puts the fruit into the drink.
 */
public final class PermissionAction implements RewardDialogListener {
    public final DiyGuideActivity activity;
    public final int thumbId;

    public PermissionAction(DiyGuideActivity activity, int thumbId) {
        this.activity = activity;
        this.thumbId = thumbId;
    }

    @Override
    public final void execute() {
        String name = activity.getResources().getResourceEntryName(thumbId);
        // Looked up by resource entry name; an unknown name unlocks nothing, but the fruit is
        // still selected below.
        Integer serial = (Integer) FruitRepository.thumbNameToId.get(name);
        if (serial != null) {
            FruitRepository.unlockFruit(serial);
        }
        // Refreshes the whole list so the new unlocked state shows.
        RecyclerView.Adapter adapter = activity.chooseList.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        activity.surfaceView.select(thumbId);
    }
}
