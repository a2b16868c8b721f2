package com.telnolor;

/**
 * A pooled resource that can be handed back.
 */
public interface Resource {
    Object get();

    /**
     * Hands the resource back; after this call it belongs to the pool.
     */
    void recycle();

    /** Size in bytes, counted against a memory cache. */
    int getSize();
}
