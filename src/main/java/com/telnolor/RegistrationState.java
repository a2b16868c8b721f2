package com.telnolor;

/**
 * Topic-registration state of the messaging stand-in: the pending operations and the sync flag.
 */
public final class RegistrationState {
    public final EventStore store = new EventStore();
    public boolean syncScheduled;

    /**
     * Synchronized, so the flag is set under this object's lock.
     */
    public synchronized void syncWithDelay(long delayMillis) {
        this.syncScheduled = true;
    }
}
