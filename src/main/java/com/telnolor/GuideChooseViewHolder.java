/*
 * A RecyclerView holder for a guide choice item; its select and background image views start null
 * and are set after construction.
 */
package com.telnolor;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class GuideChooseViewHolder extends RecyclerView.ViewHolder {
    public ImageView selectView;
    public ImageView bgView;

    public GuideChooseViewHolder(View view) {
        super(view);
    }
}
