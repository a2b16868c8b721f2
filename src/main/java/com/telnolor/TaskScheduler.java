/*
 * Shared scheduler reached through getInstance() or its alias instance(). post and the schedule
 * overloads without a transport context use a main-looper Handler. submit and execute hand work to
 * one background thread, so background tasks run one at a time in the order they were given.
 */
package com.telnolor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The ad managers' scheduler: post/postDelayed/cancel/schedule on the main looper, submit/execute
 * on one background thread.
 */
public class TaskScheduler {
    public static TaskScheduler sInstance;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single-thread executor never runs two submitted tasks at once.
     */
    public final ExecutorService background = Executors.newSingleThreadExecutor();

    public static synchronized TaskScheduler getInstance() {
        if (sInstance == null) {
            sInstance = new TaskScheduler();
        }
        return sInstance;
    }

    public static TaskScheduler instance() {
        return getInstance();
    }

    public void post(Runnable runnable) {
        this.handler.post(runnable);
    }

    public void postDelayed(Runnable runnable, long delayMillis) {
        // The delay is counted on the Handler's uptime clock from the moment of the call.
        this.handler.postDelayed(runnable, delayMillis);
    }

    public void schedule(Runnable runnable) {
        this.handler.post(runnable);
    }

    /**
     * Same as postDelayed; the delay is in milliseconds.
     */
    public void schedule(Runnable runnable, long delayMillis) {
        this.handler.postDelayed(runnable, delayMillis);
    }

    /** Transport upload scheduling: with no network nothing is uploaded. */
    public void schedule(TransportContextBase context, int attempt, boolean force) {
    }

    public void cancel(Runnable runnable) {
        // A null runnable is ignored. Otherwise every pending post of that same runnable object on
        // the main Handler is removed.
        if (runnable != null) {
            this.handler.removeCallbacks(runnable);
        }
    }

    public void submit(Runnable runnable) {
        this.background.execute(runnable);
    }

    public void execute(Runnable runnable) {
        this.background.execute(runnable);
    }
}
