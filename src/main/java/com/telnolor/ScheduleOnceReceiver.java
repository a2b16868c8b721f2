package com.telnolor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

/**
 * A BroadcastReceiver that schedules its pending task once, as soon as the task reports it is ready,
 * and then unregisters itself.
 */
public final class ScheduleOnceReceiver extends BroadcastReceiver {
    public PendingTask pendingTask;

    /**
     * Synchronized, so two broadcasts arriving together cannot schedule the task twice. Broadcasts
     * that arrive before the task is ready are dropped, not queued.
     */
    public final synchronized void onReceive(Context context, Intent intent) {
        PendingTask task = pendingTask;
        if (task == null)
            return;

        if (task.isReady() == false)
            return;

        PendingTask current = this.pendingTask;
        current.owner.executor.schedule(current, 0L, TimeUnit.SECONDS);
        context.unregisterReceiver(this);
        // Cleared so that any broadcast still delivered after unregistering returns early.
        this.pendingTask = null;
    }
}
