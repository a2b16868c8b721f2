package com.telnolor;

import android.view.View;

import com.drink.water.fun.R;

/**
 * Reward dialog type 2: no rewarded ad is available; premium is the other way to unlock.
 */
public final class DefaultRewardPresenter extends AdCache {
    @Override
    public final int getLayoutId() {
        return R.layout.dialog_reward_failed;
    }

    @Override
    public final void bindView(View view) {
        // 13 selects which action IndexedClickListener runs for this button.
        view.findViewById(R.id.drink_dialog_premium).setOnClickListener(new IndexedClickListener(this, 13));
    }
}
