/*
 * Service base that runs intent handling on one background thread and stops itself once every
 * started command has finished. onStartCommand counts each command under the lock, takes the next
 * intent from the shared command store, and runs it in a DispatchTask. When that task completes,
 * directly or through its completion listener, finishIntent releases the wake lock of the starting
 * intent and lowers the count. Binding returns a ServiceBinder that feeds intents to the same
 * executor.
 */
package com.telnolor;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayDeque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class IntentDispatcher extends Service {
    public final ExecutorService executor;
    public final Object lock;
    public int pendingCommands;
    public int lastStartId;
    public ServiceBinder binder;

    public IntentDispatcher() {
        // One thread with an unbounded queue keeps intents in arrival order; core thread timeout
        // lets the thread exit after 60 idle seconds.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60, TimeUnit.SECONDS, new LinkedBlockingQueue(), new NamedThreadFactory("Firebase-Messaging-Intent-Handle"));
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The wrapper keeps callers from changing the pool's settings.
        this.executor = Executors.unconfigurableExecutorService(threadPoolExecutor);
        this.lock = new Object();
        this.pendingCommands = 0;
    }

    public final void finishIntent(Intent intent) {
        if (intent != null) {
            WakeLockHelper.completeWakefulIntent(intent);
        }
        synchronized (this.lock) {
            // The service stops only when the count reaches zero, and stopSelfResult with the
            // latest start id does nothing if a newer start has arrived.
            this.pendingCommands--;
            if (this.pendingCommands == 0) {
                stopSelfResult(this.lastStartId);
            }
        }
    }

    public abstract void handleIntent(Intent intent);

    @Override
    public final synchronized IBinder onBind(Intent intent) {
        // onBind is synchronized, so one binder is created and shared by all clients.
        if (this.binder == null) {
            this.binder = new ServiceBinder(new AdManager2(this, 6));
        }
        return this.binder;
    }

    @Override
    public final void onDestroy() {
        this.executor.shutdown();
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int i, int i2) {
        synchronized (this.lock) {
            // Start id and count change under the same lock that finishIntent uses, so the two
            // stay in step.
            this.lastStartId = i2;
            this.pendingCommands++;
        }
        Intent intent2 = (Intent) ((ArrayDeque) ComponentContainer.getCommandStore().commands).poll();
        // With nothing queued, the start is finished at once and START_NOT_STICKY (2) is returned.
        if (intent2 == null) {
            finishIntent(intent);
            return 2;
        }
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        DispatchTask dispatchTask = new DispatchTask(this, intent2, taskCompletionSource, 8);
        this.executor.execute(dispatchTask);
        Task task = taskCompletionSource.getTask();
        // If the task already finished, the start ends here; otherwise the listener calls
        // finishIntent with the starting intent, and START_REDELIVER_INTENT (3) is returned.
        if (task.isComplete()) {
            finishIntent(intent);
            return 2;
        }
        task.addOnCompleteListener(new SwitchExecutor(0), new DispatchingCallback(8, this, intent));
        return 3;
    }
}
