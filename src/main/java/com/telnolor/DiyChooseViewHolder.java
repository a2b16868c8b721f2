/*
 * View holder for one tile of the DIY choose list. Its constructor sets none of the four view
 * fields, so they stay null until assigned.
 */
package com.telnolor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class DiyChooseViewHolder extends RecyclerView.ViewHolder {
    public TextView countView;
    public ImageView deleteView;
    public ImageView addView;
    public ImageView bgView;

    public DiyChooseViewHolder(View view) {
        super(view);
    }
}
