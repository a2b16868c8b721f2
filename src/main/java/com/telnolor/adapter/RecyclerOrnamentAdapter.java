/*
 * Makes a thumbnail for each FruitBean in the constructor: each thumbId is decoded at a square
 * target size, wrapped in a BitmapDrawable, and stored in drawables at the same index as its
 * fruit. Binding sets that drawable as the button background and attaches an ItemClickListener
 * holding this adapter, the position and the holder. For non-VIP users, it shows a lock on fruits
 * whose serial is in the locked set but not in the unlocked set. On detach, every decoded bitmap
 * is recycled and the list is emptied, so decoding happens only once, when the adapter is built.
 */
package com.telnolor.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.drink.water.fun.R;
import com.telnolor.AdManager;
import com.telnolor.DensityUtil;
import com.telnolor.Gate;
import com.telnolor.ItemClickListener;
import com.telnolor.OrnamentCallback;
import com.telnolor.OrnamentViewHolder;
import com.telnolor.bean.FruitBean;
import com.telnolor.data.FruitRepository;

import java.util.ArrayList;
import java.util.Iterator;

public class RecyclerOrnamentAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList fruits;
    public OrnamentCallback callback;
    public final ArrayList drawables = new ArrayList();

    public RecyclerOrnamentAdapter(Context context, ArrayList fruitList) {
        this.context = context;
        this.fruits = fruitList;
        // The converted 42dp size has a floor of 63 pixels: a conversion giving 42 becomes 63, and
        // one giving 126 is kept.
        int widthPx = Math.max(DensityUtil.dpToPx(context, 42.0f), 63);
        // Height is worked out the same way as width, so the decode target is always square.
        int heightPx = Math.max(DensityUtil.dpToPx(context, 42.0f), 63);
        Iterator it2 = fruitList.iterator();
        while (it2.hasNext()) {
            FruitBean fruit = (FruitBean) it2.next();
            // One decode runs per fruit at construction, so building the adapter costs time in
            // proportion to the list length.
            Bitmap decodeBitmap = AdManager.decodeSampledBitmap(context.getResources(), fruit.thumbId, widthPx, heightPx);
            // Each drawable is added in the same order as its fruit, which the bind step depends
            // on when it reads both lists at the same position.
            this.drawables.add(new BitmapDrawable(context.getResources(), decodeBitmap));
        }
    }

    @Override
    public final int getItemCount() {
        return this.fruits.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.recyclerview_item_add_ornament, parent, false);
        OrnamentViewHolder ornamentViewHolder = new OrnamentViewHolder(inflate);
        ornamentViewHolder.button = (ImageButton) inflate.findViewById(R.id.ibtn_ornament);
        ornamentViewHolder.lockView = (ImageView) inflate.findViewById(R.id.fruit_lock);
        return ornamentViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrnamentViewHolder ornamentViewHolder = (OrnamentViewHolder) holder;
        // If any holder view or list is missing, the holder is left as it was.
        if (ornamentViewHolder == null || ornamentViewHolder.button == null || ornamentViewHolder.lockView == null || this.fruits == null || this.drawables == null) {
            return;
        }
        FruitBean fruit = (FruitBean) this.fruits.get(position);
        ornamentViewHolder.button.setBackground((Drawable) this.drawables.get(position));
        ornamentViewHolder.button.setOnClickListener(new ItemClickListener(this, position, ornamentViewHolder));
        Gate.getInstance();
        if (!Gate.isVip()) {
            int i = fruit.serial;
            // A null unlocked set counts as nothing unlocked, while a null locked set means
            // nothing is locked. For example, serial 5 in the locked set with no unlocked set
            // shows the lock.
            if ((FruitRepository.fruitUnlockedIds == null || !FruitRepository.fruitUnlockedIds.contains(i)) && FruitRepository.fruitLockedIds != null && FruitRepository.fruitLockedIds.contains(i)) {
                ornamentViewHolder.lockView.setVisibility(View.VISIBLE);
                // Returning here keeps the line below from hiding the lock that was just shown.
                return;
            }
        }
        // Reached for VIP users and for fruits that are not locked; it also clears a lock left on
        // a recycled holder.
        ornamentViewHolder.lockView.setVisibility(View.GONE);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // These are the bitmaps decoded in the constructor; after this they are recycled and the
        // list is emptied.
        Iterator it2 = this.drawables.iterator();
        while (it2.hasNext()) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) it2.next();
            bitmapDrawable.getBitmap().recycle();
        }
        this.drawables.clear();
    }
}
