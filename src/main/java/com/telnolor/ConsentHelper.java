package com.telnolor;

/**
 * Holds the event store a consent step posts its work to (TaskRunner 26).
 */
public final class ConsentHelper {
    /**
     * Typed Object, so users must cast it to the store type.
     */
    public final Object store;

    public ConsentHelper(Object store) {
        this.store = store;
    }
}
