/*
 * Carries an activity, an unlock id, an index and a flag. When isBgUnlocked reports the id as
 * locked, execute adds it to FruitRepository.bgUnlockedIds and saves that collection as Gson JSON
 * to "bg_unlock_new" under FileManager.baseDir. It then refreshes the activity's bg list adapter
 * and calls updateCamera with index and flag.
 */
package com.telnolor;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.telnolor.activity.SurfaceActivity;
import com.telnolor.data.FruitRepository;
import com.telnolor.manager.FileManager;

import java.io.File;

public final class PermissionResultCallback implements Task2 {
    public final int index;
    public final SurfaceActivity activity;
    public final int flag;
    public final int unlockId;


    public PermissionResultCallback(SurfaceActivity surfaceActivity, int unlockId, int index, int flag) {
        this.activity = surfaceActivity;
        this.unlockId = unlockId;
        this.index = index;
        this.flag = flag;
    }

    @Override // com.telnolor.Task2
    public final void execute() {
        int unlockId = this.unlockId;
        boolean created = SurfaceActivity.created;
        SurfaceActivity surfaceActivity = this.activity;
        // getClass() throws NullPointerException here if the activity is null, before any state
        // changes.
        surfaceActivity.getClass();
        try {
            if (!FruitRepository.isBgUnlocked(unlockId)) {
                FruitRepository.bgUnlockedIds.add(Integer.valueOf(unlockId));
                String json = new Gson().toJson(FruitRepository.bgUnlockedIds);
                String baseDir = FileManager.baseDir;
                FileManager.instance.getClass();
                String dir = FileManager.baseDir;
                FileUtil.writeFile(new File(dir, "bg_unlock_new"), json);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        RecyclerView.Adapter adapter = surfaceActivity.bgRecycler.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        surfaceActivity.updateCamera(this.index, this.flag);
    }
}
