package com.telnolor;

import androidx.core.util.Pools;

/**
 * A synchronized pool that builds a new item with its factory whenever it is empty.
 */
public final class InstancePool {
    public final Pools.SynchronizedPool<Object> pool;
    public final PoolItemFactory factory;

    public InstancePool(int maxPoolSize, PoolItemFactory factory) {
        this.pool = new Pools.SynchronizedPool<>(maxPoolSize);
        this.factory = factory;
    }

    public Object acquire() {
        Object item = this.pool.acquire();
        // Never null from an empty pool: a fresh item is built instead.
        return item != null ? item : this.factory.create();
    }

    public boolean release(Object item) {
        // false when the pool is full and the item is not kept; releasing an item already pooled
        // throws.
        return this.pool.release(item);
    }
}
