/*
 * Handles the DIY guide's button clicks, picking the action from the mode fixed at construction.
 * The listeners share the activity's fields, so each step shows one container and hides the
 * previous one. Mode 3 also installs a mode-2 listener on the fruit OK button.
 */
package com.telnolor;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.drink.water.fun.R;
import com.telnolor.activity.DiyChooseActivity;
import com.telnolor.activity.DiyGuideActivity;
import com.telnolor.adapter.RecyclerOrnamentAdapter;
import com.telnolor.data.FruitRepository;

/**
 * The DIY guide's step moves. Mode 0: the chosen cup's OK, step 1 to the pour step 2. Mode 1:
 * close the guide. Mode 2: OK under the fruits, folds the fruit panel (its end moves to step 4).
 * Mode 3: the cup is full, step 2 to the fruit step 3.
 */
public final class ClickListener implements View.OnClickListener {
    public final DiyGuideActivity activity;
    public final int mode;

    public ClickListener(DiyGuideActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        DiyGuideActivity activity = this.activity;
        switch (mode) {
            case 0: {
                DiyCupItem chosen = null;
                // Scans every item; if several are selected, the last one wins.
                for (Object item : activity.chooseAdapter.items) {
                    if (((DiyCupItem) item).selected) {
                        chosen = (DiyCupItem) item;
                    }
                }
                // With no cup selected, the click does nothing and the guide stays on step 1.
                if (chosen == null) {
                    return;
                }
                activity.stepOneContainer.setVisibility(View.GONE);
                activity.stepTwoContainer.setVisibility(View.VISIBLE);
                Integer bgiId = DiyChooseActivity.diyBackgrounds.get(chosen.name);
                // A cup name missing from diyBackgrounds leaves the pour surface's background
                // unchanged.
                if (bgiId != null) {
                    activity.surfaceView.setBgiId(bgiId);
                }
                // Pouring is enabled only after a cup is chosen, and the hint animation then
                // starts.
                activity.surfaceView.canPour = true;
                activity.longPressAnimation.playAnimation();
                return;
            }
            case 1:
                // The surface is stopped before the activity finishes.
                activity.surfaceView.setRunning(false);
                activity.finish();
                return;
            case 2:
                // Folds only an open panel; when the panel is already folded, the click is
                // ignored.
                if (activity.expanded) {
                    activity.togglePanel();
                }
                return;
            case 3: {
                // The long-press hint is no longer needed once the cup is full.
                activity.longPressAnimation.cancelAnimation();
                activity.stepTwoContainer.setVisibility(View.GONE);
                activity.stepThreeContainer.setVisibility(View.VISIBLE);
                RecyclerView list = (RecyclerView) activity.findViewById(R.id.diy_fruit_list);
                activity.chooseList = list;
                list.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
                RecyclerOrnamentAdapter adapter = new RecyclerOrnamentAdapter(activity, FruitRepository.buildFruitList());
                // The adapter reports picks through a mode-0 ConsentTracker bound to this
                // activity.
                adapter.callback = new ConsentTracker(activity, 0);
                list.setAdapter(adapter);
                // The list starts flattened along Y, so it is hidden when togglePanel runs below.
                list.setScaleY(0.0f);
                activity.loadingAnimation = (LottieAnimationView) activity.findViewById(R.id.diy_fruit_hint);
                activity.loadingAnimation.playAnimation();
                // Wires the fruit OK button to mode 2, which folds the panel again.
                activity.findViewById(R.id.diy_fruit_ok).setOnClickListener(new ClickListener(activity, 2));
                activity.togglePanel();
                return;
            }
            default:
                return;
        }
    }
}
