package com.telnolor;

// Its base was not ObjectPool (Engine's final pool, built from an Allocator); it keeps the size.
public final class PoolSize11 {
    public final int size;

    public PoolSize11(int i) { this.size = i; }

    public static final PoolSize11 smallPoolA = new PoolSize11(11);
    public static final PoolSize11 smallPoolB = new PoolSize11(11);
    public static final PoolSize11 smallPoolC = new PoolSize11(11);
    public static final PoolSize11 smallPoolD = new PoolSize11(11);
}
