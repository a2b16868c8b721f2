/*
 * Wraps a Resource with a reference count guarded by the instance lock. Calls to acquire and
 * release must balance. recycle is allowed only when the count is zero, and only once per
 * instance.
 */
package com.telnolor;

/**
 * A resource handed out by the Engine, counted by acquire/release; when the count drops to zero it
 * goes back to the engine.
 */
public final class EngineResource implements Resource {
    public final Resource resource;
    public final boolean isCacheable;
    public final boolean isRecyclable;
    public final EngineKey key;
    public final Engine engine;
    public int acquired;
    public boolean isRecycled;

    public EngineResource(Resource resource, boolean isCacheable, boolean isRecyclable, EngineKey key, Engine engine) {
        this.resource = resource;
        this.isCacheable = isCacheable;
        this.isRecyclable = isRecyclable;
        this.key = key;
        this.engine = engine;
    }

    public synchronized void acquire() {
        if (this.isRecycled) {
            throw new IllegalStateException("Cannot acquire a recycled resource");
        }
        this.acquired++;
    }

    public void release() {
        boolean released;
        synchronized (this) {
            // Releasing without a prior acquire, or after the count reached zero, throws instead
            // of letting the count go negative.
            if (this.acquired <= 0) {
                throw new IllegalStateException("Cannot release a recycled or not yet acquired resource");
            }
            released = --this.acquired == 0;
        }
        // The count drops under the lock, but the engine is called after the lock is released.
        // Example: two acquires, then two releases; only the second release sees zero and notifies
        // the engine.
        if (released) {
            this.engine.onResourceReleased(this.key, this);
        }
    }

    @Override
    public Object get() {
        return this.resource.get();
    }

    @Override
    public int getSize() {
        return this.resource.getSize();
    }

    @Override
    public synchronized void recycle() {
        if (this.acquired > 0) {
            throw new IllegalStateException("Cannot recycle a resource while it is still acquired");
        }
        if (this.isRecycled) {
            throw new IllegalStateException("Cannot recycle a resource that has already been recycled");
        }
        this.isRecycled = true;
        // For a non-recyclable resource only the flag is set, and the wrapped resource is left
        // untouched.
        if (this.isRecyclable) {
            this.resource.recycle();
        }
    }
}
