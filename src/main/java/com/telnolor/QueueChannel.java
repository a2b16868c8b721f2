package com.telnolor;

/**
 * A channel holding up to capacity elements; a full channel makes the sender wait.
 */
public class QueueChannel {
    public final int capacity;
    public final Object onUndeliveredElement;

    /**
     * Both values are stored as given; capacity is not range-checked here.
     */
    public QueueChannel(int capacity, Object onUndeliveredElement) {
        this.capacity = capacity;
        this.onUndeliveredElement = onUndeliveredElement;
    }
}
