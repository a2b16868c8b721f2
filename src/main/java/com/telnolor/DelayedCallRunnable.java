/*
 * Wraps one of two static calls on a target object as a Runnable so it can be posted; kind 0 runs
 * one call, and any other kind runs the other.
 */
package com.telnolor;

public final class DelayedCallRunnable implements Runnable {
    public final int kind;
    public final com.applovin.impl.sdk.d target;

    public DelayedCallRunnable(com.applovin.impl.sdk.d dVar, int i) {
        this.kind = i;
        this.target = dVar;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.applovin.impl.sdk.d.d(this.target);
                return;
            default:
                com.applovin.impl.sdk.d.c(this.target);
                return;
        }
    }
}
