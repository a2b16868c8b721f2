/*
 * Shows DiyCupItem images in a list and marks the ones whose selected flag is set. Each bind
 * attaches an ItemClickListener that holds this adapter, the bound item and its position, so a
 * click can act on that exact entry.
 */
package com.telnolor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drink.water.fun.R;
import com.telnolor.DiyCupItem;
import com.telnolor.GuideChooseViewHolder;
import com.telnolor.ItemClickListener;

import java.util.ArrayList;

public class DiyGuideChooseAdapter extends RecyclerView.Adapter {
    public ArrayList items;
    public TextView titleView;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_guide_diy_choose_item_layout, viewGroup, false);
        GuideChooseViewHolder guideChooseViewHolder = new GuideChooseViewHolder(inflate);
        guideChooseViewHolder.selectView = (ImageView) inflate.findViewById(R.id.diy_select);
        guideChooseViewHolder.bgView = (ImageView) inflate.findViewById(R.id.diy_bg);
        return guideChooseViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        GuideChooseViewHolder guideChooseViewHolder = (GuideChooseViewHolder) viewHolder;
        // There is no bounds check here, so this relies on RecyclerView passing only positions
        // below getItemCount.
        DiyCupItem drinkItem2 = (DiyCupItem) this.items.get(i);
        guideChooseViewHolder.bgView.setImageResource(drinkItem2.imageRes);
        // Both branches set the visibility because holders are reused; otherwise a mark from an
        // earlier item would stay visible.
        if (drinkItem2.selected) {
            guideChooseViewHolder.selectView.setVisibility(View.VISIBLE);
        } else {
            guideChooseViewHolder.selectView.setVisibility(View.GONE);
        }
        // A new listener is made on every bind so that it refers to the item now shown rather than
        // one bound earlier.
        guideChooseViewHolder.itemView.setOnClickListener(new ItemClickListener(this, drinkItem2, i));
    }
}
