package com.telnolor;

/**
 * Mode 2: the splash timer; tells the "check" channel that the splash time is up.
 */
public final class DelayedTask implements Runnable {
    public final int mode;

    public DelayedTask(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        // Only mode 2 has an effect; any other mode returns without doing anything.
        switch (this.mode) {
            case 2:
                MessageBus.channel("check").setValue(Boolean.TRUE);
                return;
            default:
        }
    }
}
