/*
 * Binds the loading layout by showing the item picture and wiring the premium button.
 */
package com.telnolor;

import android.view.View;
import android.widget.ImageView;

import com.drink.water.fun.R;

/**
 * Reward dialog type 1: the rewarded ad is still loading.
 */
public final class FruitRewardPresenter extends AdCache {
    @Override
    public final int getLayoutId() {
        return R.layout.dialog_reward_loading;
    }

    @Override
    public final void bindView(View view) {
        ImageView item = view.findViewById(R.id.drink_dialog_item);
        // index is used as a drawable id; 0 or less keeps the layout's own image.
        if (index > 0) {
            item.setImageResource(index);
        }
        // The listener gets this presenter and code 14.
        view.findViewById(R.id.drink_dialog_premium).setOnClickListener(new IndexedClickListener(this, 14));
    }
}
