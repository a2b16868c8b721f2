/*
 * Binds the ready-reward layout: the item image comes from the resource id in index, and the
 * premium button gets an indexed click listener with code 15.
 */
package com.telnolor;

import android.view.View;
import android.widget.ImageView;

import com.drink.water.fun.R;

/**
 * Reward dialog type 3: the rewarded ad is ready; confirming shows it.
 */
public final class BgRewardPresenter extends AdCache {
    @Override
    public final int getLayoutId() {
        return R.layout.dialog_reward_ready;
    }

    @Override
    public final void bindView(View view) {
        ImageView item = view.findViewById(R.id.drink_dialog_item);
        // A zero or negative index keeps the layout's own image.
        if (index > 0) {
            item.setImageResource(index);
        }
        view.findViewById(R.id.drink_dialog_premium).setOnClickListener(new IndexedClickListener(this, 15));
    }
}
