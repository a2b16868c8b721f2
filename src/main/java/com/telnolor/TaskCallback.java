package com.telnolor;

/**
 * The app-open manager's timers (0 show timeout, 1 load timeout, 2 retry); the show timeout
 * ends the loading dialog (TaskRunner 1).
 */
public final class TaskCallback implements Runnable {
    public final AppOpenAdManager manager;
    public final int mode;

    public TaskCallback(AppOpenAdManager manager, int mode) {
        this.manager = manager;
        this.mode = mode;
    }

    @Override
    public void run() {
        // Only mode 0 does anything here; modes 1 and 2 run as no-ops.
        if (this.mode == 0) {
            new TaskRunner(this, 1).run();
        }
    }
}
