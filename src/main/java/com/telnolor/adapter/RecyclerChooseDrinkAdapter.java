/*
 * Binds drink thumbnails: each DrinkItem in drinks is shown with the drawable at the same index in
 * drawables. A click goes to a PositionClickListener built with code 3 and the item, and touches
 * go to a ScaleTouchListener with a factor of 0.8. showAdThenOpen alternates on a counter kept in
 * DrinkApplication: odd counts show an interstitial through AdManager2 with an AdCallback3, and
 * even counts start pendingIntent directly. pendingIntent is expected to be set before that call.
 * On detach, all bitmaps are recycled.
 */
package com.telnolor.adapter;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.drink.water.fun.R;
import com.telnolor.AdCallback3;
import com.telnolor.AdManager2;
import com.telnolor.DrinkItem;
import com.telnolor.DrinkViewHolder;
import com.telnolor.PositionClickListener;
import com.telnolor.ScaleTouchListener;
import com.telnolor.activity.ChooseDrinkActivity;
import com.telnolor.globle.DrinkApplication;

import java.util.ArrayList;
import java.util.Iterator;

public class RecyclerChooseDrinkAdapter extends RecyclerView.Adapter {
    public ArrayList drawables;
    public ArrayList drinks;
    public ChooseDrinkActivity activity;
    public boolean adShown = false;

    /**
     * This is read by the direct branch of showAdThenOpen; when it is null, that branch does
     * nothing.
     */
    public Intent pendingIntent;

    @Override
    public final int getItemCount() {
        return this.drinks.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.recyclerview_item_choose_drink, viewGroup, false);
        DrinkViewHolder drinkViewHolder = new DrinkViewHolder(inflate);
        drinkViewHolder.drinkView = (ImageView) inflate.findViewById(R.id.ibtn_drink);
        return drinkViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DrinkViewHolder drinkViewHolder = (DrinkViewHolder) viewHolder;
        DrinkItem drinkItem = (DrinkItem) this.drinks.get(i);
        // Scale is reset to 1 so a recycled view does not keep a scale that was set on it earlier.
        drinkViewHolder.drinkView.setScaleX(1.0f);
        drinkViewHolder.drinkView.setScaleY(1.0f);
        // Drawables must have at least as many entries as drinks, because both are read at the
        // same position.
        drinkViewHolder.drinkView.setBackground((Drawable) this.drawables.get(i));
        drinkViewHolder.drinkView.setOnClickListener(new PositionClickListener(3, this, drinkItem));
        drinkViewHolder.drinkView.setOnTouchListener(new ScaleTouchListener(0.8f));
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Every drawable here must be a BitmapDrawable, or the cast fails. The list is emptied
        // after recycling so the freed bitmaps are not reused.
        Iterator it2 = this.drawables.iterator();
        while (it2.hasNext()) {
            ((BitmapDrawable) it2.next()).getBitmap().recycle();
        }
        this.drawables.clear();
    }

    // Every other call shows an interstitial first; otherwise the pending intent is started directly
    public final void showAdThenOpen() {
        // The counter is incremented first and then reduced mod 2. A counter at 0 becomes 1 and
        // shows the ad; the next call makes it 2, and the intent opens directly. Because the
        // counter lives on the application object, the alternation carries over between adapter
        // instances.
        int sessionFlagA = (++DrinkApplication.sessionFlagA) % 2;

        if (sessionFlagA == 1) {
            // "Inter_DrinkChoose" is the placement name passed to AdManager2. What happens after
            // the ad is left to AdCallback3, which is built with this adapter and the code 14.
            AdManager2.getInstance().show(activity, "Inter_DrinkChoose", new AdCallback3(this, 14));
        } else {
            if (pendingIntent != null) {
                activity.startActivity(pendingIntent);
            }
        }
    }
}
