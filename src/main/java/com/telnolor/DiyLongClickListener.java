package com.telnolor;

import android.content.SharedPreferences;
import android.view.View;

import com.google.gson.Gson;
import com.telnolor.adapter.DiyChooseAdapter;
import com.telnolor.manager.DiyDataManager;

/**
 * A long press on a saved DIY drink shows its delete badge; a tap on the badge removes that drink
 * and rewrites the stored list.
 */
public final class DiyLongClickListener implements View.OnLongClickListener, View.OnClickListener {
    public final DiyChooseAdapter adapter;
    public final DiyChooseViewHolder holder;
    public final int position;
    public DiyItem item;

    public DiyLongClickListener(DiyChooseAdapter adapter, DiyChooseViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Position 0 is excluded as well as out-of-range positions, so the first entry never shows
        // a delete badge. The press is still consumed.
        if (position <= 0 || position >= adapter.items.size()) {
            return true;
        }
        // The drink is kept by identity, so a later rebind cannot make the badge delete another.
        item = (DiyItem) adapter.items.get(position);
        holder.deleteView.setVisibility(View.VISIBLE);
        holder.deleteView.setOnClickListener(this);
        return true;
    }

    @Override
    public final void onClick(View view) {
        // A tap before any long press, or a second tap, finds item null and does nothing.
        if (item == null) {
            return;
        }
        DiyDataManager manager = DiyDataManager.getInstance();
        // The drink is removed by identity from both lists, then the manager's list is written
        // back as JSON.
        manager.diyItems.remove(item);
        adapter.items.remove(item);
        item = null;
        holder.deleteView.setVisibility(View.GONE);
        SharedPreferences prefs = (SharedPreferences) PrefsHolder.getInstance().prefs;
        // Without prefs, the removal lasts in memory only.
        if (prefs != null) {
            prefs.edit().putString("diy_choose_tag", new Gson().toJson(manager.diyItems)).apply();
        }
        adapter.notifyDataSetChanged();
    }
}
