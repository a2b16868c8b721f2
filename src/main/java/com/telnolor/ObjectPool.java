/*
 * Holds a LazyFactory allocator and an InstancePool built by PoolFactory from 150 and a
 * PoolItemFactory bound to this object.
 */
package com.telnolor;

public final class ObjectPool {
    public final LazyFactory allocator;
    public final InstancePool pool;
    public int pooledCount;

    public ObjectPool(LazyFactory callback) {
        this.pool = PoolFactory.create(150, new PoolItemFactory(this));
        this.allocator = callback;
    }
}
