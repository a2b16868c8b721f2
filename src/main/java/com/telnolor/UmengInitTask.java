/*
 * Runs Umeng setup as a task: UMConfigure.init with the held context as a phone device, then
 * setPageCollectionMode with the held mode. The caller decides which thread runs it.
 */
package com.telnolor;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

/**
 * Starts Umeng analytics off the main thread.
 */
public final class UmengInitTask implements Runnable {
    public final Context context;
    public final MobclickAgent.PageMode pageMode;

    public UmengInitTask(Context context, MobclickAgent.PageMode pageMode) {
        this.context = context;
        this.pageMode = pageMode;
    }

    @Override
    public final void run() {
        UMConfigure.init(this.context, "", "", UMConfigure.DEVICE_TYPE_PHONE, "");
        // Runs only after init has returned, so the page mode is applied to an initialised SDK.
        MobclickAgent.setPageCollectionMode(this.pageMode);
    }
}
