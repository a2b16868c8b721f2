package com.telnolor;

/**
 * Where an event goes: its backend, extras and priority.
 */
public class TransportContext extends TransportContextBase {
    public String backendName;
    public byte[] extras;
    public EventPriority priority;

    /**
     * Leaves all three fields null.
     */
    public TransportContext() {
    }

    public TransportContext(String backendName, byte[] extras, EventPriority priority) {
        this.backendName = backendName;
        // The array is kept, not copied; later changes by the caller show here.
        this.extras = extras;
        this.priority = priority;
    }
}
