package com.telnolor;

import androidx.core.util.Pools;

public abstract class ObjectPools {
    public static final TypedHelper ARRAY_POOL = new TypedHelper(18);

    public static ObjectPoolWrapper createPool(int size, ValueSupplier2 valueSupplier2) {
        // The pool is synchronized and holds at most size instances.
        return new ObjectPoolWrapper(new Pools.SynchronizedPool(size), valueSupplier2, ARRAY_POOL);
    }
}
