/*
 * Binds background choices. Each position pairs an IntQuad from backgrounds with a ready-made
 * BitmapDrawable at the same index in bitmaps, so the two lists must stay in step. For non-VIP
 * users, a lock icon appears on backgrounds whose id (the IntQuad's third field) is in
 * FruitRepository's locked set and is not reported unlocked. On detach, every bitmap is recycled
 * and the list is emptied.
 */
package com.telnolor.adapter;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.drink.water.fun.R;
import com.telnolor.BgClickListener;
import com.telnolor.BgViewHolder;
import com.telnolor.DrawableCache;
import com.telnolor.Gate;
import com.telnolor.IntQuad;
import com.telnolor.activity.SurfaceActivity;
import com.telnolor.data.FruitRepository;

import java.util.ArrayList;
import java.util.Iterator;

public class RecyclerBgAdapter extends RecyclerView.Adapter {
    public ArrayList backgrounds;
    public ArrayList bitmaps;
    public SurfaceActivity activity;
    public DrawableCache drawableCache;

    @Override
    public final int getItemCount() {
        return this.backgrounds.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.recyclerview_item_add_bg, viewGroup, false);
        BgViewHolder bgViewHolder = new BgViewHolder(inflate);
        bgViewHolder.button = (ImageButton) inflate.findViewById(R.id.ibtn_ornament);
        bgViewHolder.lockView = (ImageView) inflate.findViewById(R.id.fruit_lock);
        return bgViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BgViewHolder bgViewHolder = (BgViewHolder) viewHolder;
        // If the holder, either of its views, or either list is null, the bind does nothing and
        // the holder keeps what it showed before.
        if (!(bgViewHolder == null || bgViewHolder.button == null || bgViewHolder.lockView == null || this.backgrounds == null || this.bitmaps == null)) {
            IntQuad intQuad = (IntQuad) this.backgrounds.get(i);
            bgViewHolder.button.setBackground((BitmapDrawable) this.bitmaps.get(i));
            bgViewHolder.button.setOnClickListener(new BgClickListener(this, intQuad, bgViewHolder, 1));
            // The returned instance is not used, and isVip is then called statically.
            Gate.getInstance();
            if (!Gate.isVip()) {
                int i2 = intQuad.third;
                boolean z = false;
                // A lock needs all three conditions: the id is not unlocked, the locked set
                // exists, and the id is in it. A null locked set means no background shows a lock.
                if (!FruitRepository.isBgUnlocked(i2) && FruitRepository.bgLockedIds != null && FruitRepository.bgLockedIds.contains(i2)) {
                    z = true;
                }
                if (z) {
                    bgViewHolder.lockView.setVisibility(View.VISIBLE);
                    bgViewHolder.lockView.setImageResource(R.drawable.fruit_lock);
                    // Returning here keeps the line below from hiding the lock again.
                    return;
                }
            }
            // Reached for VIP users and for backgrounds that are not locked; it also clears a lock
            // icon left on a recycled holder.
            bgViewHolder.lockView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Recycling frees each bitmap's pixel memory, and clearing the list keeps the freed
        // drawables from being handed out again.
        Iterator it2 = this.bitmaps.iterator();
        while (it2.hasNext()) {
            ((BitmapDrawable) it2.next()).getBitmap().recycle();
        }
        this.bitmaps.clear();
    }
}
