/*
 * Captures a scheduler, a transport context, an encoded payload and a mode for running later. Its
 * run method has no body, so executing the task has no effect.
 */
package com.telnolor;

/**
 * Records an event for its transport context (mode 1).
 */
public final class SchedulerTask implements Runnable {
    public final EventScheduler scheduler;
    public final TransportContext transportContext;
    public final EncodedPayload payload;
    public final int mode;

    public SchedulerTask(EventScheduler scheduler, TransportContext transportContext, EncodedPayload payload, int mode) {
        this.scheduler = scheduler;
        this.transportContext = transportContext;
        this.payload = payload;
        this.mode = mode;
    }

    @Override
    public void run() {
    }
}
