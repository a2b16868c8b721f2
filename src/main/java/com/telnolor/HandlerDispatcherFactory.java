package com.telnolor;

import android.os.Handler;

/**
 * Scheduler bound to one Android Handler; each createWorker call builds a new HandlerWorker that
 * shares that same handler.
 */
public final class HandlerDispatcherFactory extends AbstractScheduler2 {
    public final Handler handler;

    @Override
    public final AbstractScheduler createWorker() {
        return new HandlerWorker(this.handler);
    }

    public HandlerDispatcherFactory(Handler handler2) {
        this.handler = handler2;
    }
}
