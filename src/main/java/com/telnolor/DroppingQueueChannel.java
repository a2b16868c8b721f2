package com.telnolor;

/**
 * A channel that drops an element instead of waiting when it is full.
 */
public class DroppingQueueChannel extends QueueChannel {
    public final OverflowPolicy onBufferOverflow;

    /**
     * Capacity and the undelivered-element handler go to QueueChannel; only the overflow policy is
     * kept here.
     */
    public DroppingQueueChannel(int capacity, OverflowPolicy onBufferOverflow, Object onUndeliveredElement) {
        super(capacity, onUndeliveredElement);
        this.onBufferOverflow = onBufferOverflow;
    }
}
