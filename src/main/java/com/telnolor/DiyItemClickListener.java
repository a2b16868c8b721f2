package com.telnolor;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.telnolor.activity.DiyChooseActivity;
import com.telnolor.activity.SurfaceActivity;
import com.telnolor.adapter.DiyChooseAdapter;

import java.util.ArrayList;

/**
 * A tap on a saved DIY drink opens the drink screen with it.
 */
public final class DiyItemClickListener implements View.OnClickListener {
    public final DiyChooseAdapter adapter;
    public final int position;

    public DiyItemClickListener(DiyChooseAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * The drink screen's intent for a DIY drink: its liquid (BGI_ID), its pour sound (DRINK_TYPE)
     * and its fruits (BGI_FRUIT).
     */
    public static Intent drinkIntent(Context context, DiyItem item) {
        Intent intent = new Intent(context, SurfaceActivity.class);
        // An unknown drawable name gives null, and BGI_ID is then left out of the intent.
        Integer bgiId = DiyChooseActivity.diyBackgrounds.get(item.drawableName);
        if (bgiId != null) {
            intent.putExtra("BGI_ID", bgiId.intValue());
        }
        intent.putExtra("DRINK_TYPE", item.drinkType);
        // The layers are copied into a new ArrayList, so the stored item's list is not handed out.
        // A null list becomes an empty one.
        intent.putStringArrayListExtra("BGI_FRUIT", item.layers == null ? new ArrayList<String>() : new ArrayList<String>(item.layers));
        return intent;
    }

    @Override
    public final void onClick(View view) {
        // The position was captured at bind time and may be past the end after a delete, so such a
        // tap is ignored.
        if (position < 0 || position >= adapter.items.size()) {
            return;
        }
        Context context = view.getContext();
        context.startActivity(drinkIntent(context, (DiyItem) adapter.items.get(position)));
    }
}
