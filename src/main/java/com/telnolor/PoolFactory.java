package com.telnolor;

/**
 * Creates the pools of the Engine's jobs.
 */
public final class PoolFactory {
    public static InstancePool create(int maxPoolSize, PoolItemFactory factory) {
        // A new pool on each call, with maxPoolSize and factory passed on unchanged.
        return new InstancePool(maxPoolSize, factory);
    }
}
