package com.telnolor;

/**
 * A registration that can be cancelled.
 */
public class Subscription {
    /**
     * Only a flag; nothing here stops work once it is set.
     */
    public boolean cancelled;
}
