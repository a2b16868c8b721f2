/*
 * Holds one RecyclerView row; the constructor leaves drinkView unset, so the caller must assign
 * it.
 */
package com.telnolor;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class DrinkViewHolder extends RecyclerView.ViewHolder {
    public ImageView drinkView;

    public DrinkViewHolder(View view) {
        super(view);
    }
}
