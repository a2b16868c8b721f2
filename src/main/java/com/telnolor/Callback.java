package com.telnolor;

/**
 * Background step of a task waiting for the remote config: 0 fetched, 1 failed.
 */
public final class Callback implements Runnable {
    public final ScheduledTask3 task;
    public final int code;

    public Callback(ScheduledTask3 task, int code) {
        this.task = task;
        this.code = code;
    }

    /**
     * Does nothing for either code; the task and code are only stored.
     */
    @Override
    public void run() {
    }
}
