package com.telnolor;

/**
 * Remembers when the splash started.
 */
public final class SplashStartTask implements Runnable {
    public long startTime;

    /**
     * run does nothing, so startTime keeps whatever is assigned.
     */
    @Override
    public final void run() {
    }
}
