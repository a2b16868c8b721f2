package com.telnolor;

/**
 * Int-mode holder of up to four values (mode 8: the four localized texts of a house ad).
 */
public class ComponentContainer {
    public final int mode;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public ComponentContainer(Object first, Object second, Object third, Object fourth, int mode) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.mode = mode;
    }

    /** The component of the given type (Firebase component role); none are registered. */
    public Object get(Class type) {
        // Always null, so every component lookup misses.
        return null;
    }

    /** The held value (provider role). */
    public Object get() {
        // Returns only first; second to fourth are read directly.
        return this.first;
    }

    /** Active-resources role (mode 2, Engine): weak references by key; the engine listens. */
    public final java.util.HashMap map = new java.util.HashMap();
    public Engine listener;

    public synchronized void put(EngineKey key, EngineResource resource) {
        // A new reference replaces any earlier one for the same key.
        ResourceRef old = (ResourceRef) this.map.put(key, new ResourceRef(key, resource));
        if (old != null) {
            // The replaced reference loses its owner and is cleared, so it no longer holds the old
            // resource.
            old.owner = null;
            old.clear();
        }
    }

    public synchronized void remove(ResourceRef ref) {
        this.map.remove(ref.key);
    }

    /** Firebase ServiceStarter role: messaging intents waiting for IntentDispatcher; nothing queues any. */
    public static final ComponentContainer commandStore = new ComponentContainer(0);
    public final java.util.ArrayDeque commands = new java.util.ArrayDeque();

    public static ComponentContainer getCommandStore() {
        return commandStore;
    }

    public ComponentContainer(int mode) {
        this.mode = mode;
    }

    public ComponentContainer(int mode, boolean z) {
        // The flag is ignored, making this the same as the one-argument constructor.
        this.mode = mode;
    }
}
