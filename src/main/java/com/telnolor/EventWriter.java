package com.telnolor;

/**
 * Writes transport events to their store and counts the dropped ones.
 */
public final class EventWriter {
    public final Object eventStore = new EventStore();
    /**
     * store and metricsCounter are the very same object as eventStore.
     */
    public final Object store = this.eventStore;
    public final Object metricsCounter = this.eventStore;
}
