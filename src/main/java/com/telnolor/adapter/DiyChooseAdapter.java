/*
 * Shows a grid of custom drink slots where position 0 is an add tile and each later position shows
 * a saved drink whose drawable is looked up by name at bind time. The add tile shows how many
 * slots are used out of 8, computed from the list size. Once the list holds nine entries, the tile
 * hides its add icon and its click goes to DiyFullToastListener. Saved entries get long-press and
 * click listeners that carry this adapter and their position. A static helper tests whether a
 * touch falls within a view's screen bounds.
 */
package com.telnolor.adapter;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drink.water.fun.R;
import com.telnolor.DiyChooseViewHolder;
import com.telnolor.DiyFullToastListener;
import com.telnolor.DiyItem;
import com.telnolor.DiyItemClickListener;
import com.telnolor.DiyLongClickListener;
import com.telnolor.PositionClickListener;
import com.telnolor.activity.DiyChooseActivity;
import com.telnolor.globle.DrinkApplication;

import java.util.ArrayList;

public class DiyChooseAdapter extends RecyclerView.Adapter {
    public DiyChooseActivity activity;
    /**
     * Index 0 stands for the add tile and later indices hold DiyItem entries, so the list size is
     * one more than the number of saved drinks.
     */
    public ArrayList items;
    public long lastClickTime;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_diy_choose_item_layout, viewGroup, false);
        DiyChooseViewHolder diyChooseViewHolder = new DiyChooseViewHolder(inflate);
        diyChooseViewHolder.countView = (TextView) inflate.findViewById(R.id.diy_count);
        diyChooseViewHolder.deleteView = (ImageView) inflate.findViewById(R.id.diy_delete);
        diyChooseViewHolder.addView = (ImageView) inflate.findViewById(R.id.diy_add);
        diyChooseViewHolder.bgView = (ImageView) inflate.findViewById(R.id.diy_bg);
        return diyChooseViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DiyChooseViewHolder diyChooseViewHolder = (DiyChooseViewHolder) viewHolder;
        ArrayList arrayList = this.items;
        // The first slot is the "add" entry showing how many of the 8 slots are used
        if (i == 0) {
            diyChooseViewHolder.countView.setVisibility(View.VISIBLE);
            diyChooseViewHolder.addView.setVisibility(View.VISIBLE);
            diyChooseViewHolder.bgView.setImageResource(R.drawable.diy_choose_empty);
            // Subtracting one leaves out the add tile: a list of size 4 shows "3/8".
            diyChooseViewHolder.countView.setText((arrayList.size() - 1) + "/8");
            // A holder rebound here from a saved drink must not keep that drink's long press.
            diyChooseViewHolder.itemView.setOnLongClickListener(null);
            // Nine entries means the add tile plus eight drinks, which is the limit, so adding is
            // blocked here.
            if (arrayList.size() >= 9) {
                diyChooseViewHolder.addView.setVisibility(View.GONE);
                diyChooseViewHolder.itemView.setOnClickListener(new DiyFullToastListener());
            } else {
                diyChooseViewHolder.itemView.setOnClickListener(new PositionClickListener(0, this, diyChooseViewHolder));
                diyChooseViewHolder.addView.setVisibility(View.VISIBLE);
            }
        } else {
            diyChooseViewHolder.countView.setVisibility(View.GONE);
            diyChooseViewHolder.addView.setVisibility(View.GONE);
            // Positions outside the list skip this block, so such a holder keeps the image and
            // listeners from its previous bind.
            if (i >= 0 && i < arrayList.size()) {
                // The drawable is found by its name at runtime, and getIdentifier returns 0 when
                // no drawable has that name.
                int identifier = DrinkApplication.currentApp.getResources().getIdentifier(((DiyItem) arrayList.get(i)).drawableName, "drawable", DrinkApplication.currentApp.getPackageName());
                diyChooseViewHolder.bgView.setImageResource(identifier);
                // Both listeners capture the position as it is at bind time.
                diyChooseViewHolder.itemView.setOnLongClickListener(new DiyLongClickListener(this, diyChooseViewHolder, i));
                diyChooseViewHolder.itemView.setOnClickListener(new DiyItemClickListener(this, i));
            }
        }
        // This runs for every position, so a recycled holder whose delete icon was showing starts
        // with it hidden.
        diyChooseViewHolder.deleteView.setVisibility(View.GONE);
    }

    // Whether the touch point lies within the view's on-screen bounds
    public static boolean isTouchInside(ImageView imageView, MotionEvent motionEvent) {
        // Raw coordinates are screen-based, which matches getLocationOnScreen below, so both
        // values are in the same space.
        float rawX = motionEvent.getRawX();
        float rawY = motionEvent.getRawY();
        int[] iArr = new int[2];
        imageView.getLocationOnScreen(iArr);
        int i = iArr[0];
        int i2 = iArr[1];
        // The edges count as inside: for a view 100 pixels wide at screen x 20, any raw x from 20
        // to 120 passes.
        if (rawX < ((float) i) || rawX > ((float) (imageView.getWidth() + i)) || rawY < ((float) i2) || rawY > ((float) (imageView.getHeight() + i2))) {
            return false;
        }
        return true;
    }
}
