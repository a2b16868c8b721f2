/*
 * Holds a fruit item's button and lock image, both null until assigned.
 */
package com.telnolor;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class OrnamentViewHolder extends RecyclerView.ViewHolder {
    public ImageButton button;
    public ImageView lockView;

    public OrnamentViewHolder(View view) {
        super(view);
    }
}
