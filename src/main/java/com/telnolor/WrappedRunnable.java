package com.telnolor;

/**
 * Runs the wrapped runnable (kind 0: the body of TypedThreadFactory's "glide-active-resources"
 * thread).
 */
public final class WrappedRunnable implements Runnable {
    public final Runnable runnable;
    public final int kind;

    public WrappedRunnable(Runnable runnable, int kind) {
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // kind is not read; every kind runs the wrapped runnable on the caller's thread.
        this.runnable.run();
    }
}
