package com.telnolor;

import android.view.View;

import com.telnolor.adapter.DiyGuideChooseAdapter;
import com.telnolor.adapter.RecyclerOrnamentAdapter;
import com.telnolor.bean.FruitBean;
import com.telnolor.data.FruitRepository;

/**
 * Item tap hub. For the drink screen's fruit list: tells the list's callback which fruit was
 * tapped and whether it is unlocked (VIP, or not locked, or unlocked by a reward).
 */
public final class ItemClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object item;
    public final int position;

    /**
     * The fruit-list form stores the view holder as item. onClick never reads it; position alone
     * picks the fruit.
     */
    public ItemClickListener(RecyclerOrnamentAdapter adapter, int position, OrnamentViewHolder holder) {
        this.owner = adapter;
        this.item = holder;
        this.position = position;
    }

    public ItemClickListener(DiyGuideChooseAdapter adapter, DiyCupItem item, int position) {
        this.owner = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if (owner instanceof RecyclerOrnamentAdapter) {
            RecyclerOrnamentAdapter adapter = (RecyclerOrnamentAdapter) owner;
            // position is read at tap time, so it must still index adapter.fruits, or another
            // fruit is reported.
            FruitBean fruit = (FruitBean) adapter.fruits.get(position);
            int serial = fruit.serial;
            Gate.getInstance();
            // The same test as the lock icon in RecyclerOrnamentAdapter.onBindViewHolder.
            boolean locked = !Gate.isVip()
                    && (FruitRepository.fruitUnlockedIds == null || !FruitRepository.fruitUnlockedIds.contains(serial))
                    && FruitRepository.fruitLockedIds != null && FruitRepository.fruitLockedIds.contains(serial);
            String name = adapter.context.getResources().getResourceEntryName(fruit.thumbId);
            // The tapped fruit is reported even when locked; the callback decides what a locked
            // tap does.
            adapter.callback.onDrinkClicked(fruit.thumbId, name, !locked);
        } else if (owner instanceof DiyGuideChooseAdapter) {
            // The DIY guide's cups: only the tapped one is selected; the OK button shows a choice.
            DiyGuideChooseAdapter adapter = (DiyGuideChooseAdapter) owner;
            for (Object cup : adapter.items) {
                ((DiyCupItem) cup).selected = cup == item;
            }
            adapter.notifyDataSetChanged();
            if (adapter.titleView != null) {
                adapter.titleView.setSelected(true);
            }
        }
    }
}
