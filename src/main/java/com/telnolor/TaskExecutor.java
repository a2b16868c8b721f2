/*
 * Singleton executor bound to the main looper. execute() runs the task inline when the caller is
 * already on the main thread and posts it otherwise. enqueue() always posts, so even a main-thread
 * caller gets the task only after the messages already waiting.
 */
package com.telnolor;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * Runs start-up work: execute() on the main looper now, enqueue() after the work already queued.
 */
public final class TaskExecutor implements Executor {
    public static TaskExecutor instance;
    public final int mode;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList<Runnable> queue = new ArrayList<>();

    public TaskExecutor(int mode) {
        this.mode = mode;
    }

    /**
     * Synchronized, so concurrent first calls still create a single instance, built with mode 0.
     */
    public static synchronized TaskExecutor getInstance() {
        if (instance == null) {
            instance = new TaskExecutor(0);
        }
        return instance;
    }

    @Override
    public void execute(Runnable runnable) {
        // Comparing loopers tells whether the caller is on the main thread; an inline run there
        // skips a trip through the message queue.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            this.handler.post(runnable);
        }
    }

    public void enqueue(Runnable runnable) {
        this.handler.post(runnable);
    }
}
