package com.telnolor;

/**
 * Mode 1: the ads runtime is off, so its start is complete at once. Mode 0: the splash's wait for
 * the ads runtime is over; the splash goes on by its own timer.
 */
public final class DelayedRunnable implements Runnable {
    public final int mode;

    public DelayedRunnable(int mode) {
        this.mode = mode;
    }

    @Override
    public void run() {
        // Mode 0 does nothing here; the splash goes on by its own timer.
        if (this.mode == 1) {
            AdsRuntime.instance.completed.set(true);
        }
    }
}
