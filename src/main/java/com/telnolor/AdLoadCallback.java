package com.telnolor;

/**
 * Tracked-view callback of a slot load: the manager, the listener, the slot and its position.
 */
public final class AdLoadCallback {
    /**
     * All fields are final; manager, listener and slot are untyped Objects.
     */
    public final Object manager;
    public final Object listener;
    public final Object slot;
    public final String position;
    public final int type;

    public AdLoadCallback(Object manager, Object listener, Object slot, String position, int type) {
        this.manager = manager;
        this.listener = listener;
        this.slot = slot;
        this.position = position;
        this.type = type;
    }
}
