package com.telnolor;

/**
 * Ad-measurement SDK session (LockStateTracker); SDK internal.
 */
public final class AdSession {
    /**
     * Publishes this session's state; null until it is set.
     */
    public SessionStatePublisher statePublisher;
}
