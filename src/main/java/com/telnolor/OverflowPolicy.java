package com.telnolor;

/**
 * What a full channel does with a new element.
 */
public enum OverflowPolicy {
    /**
     * SUSPEND waits for room; the DROP policies discard one element instead.
     */
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
