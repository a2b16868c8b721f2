package com.telnolor;

public final class PoolSize11 extends ObjectPool {
    public PoolSize11(int i) { super(i); }

    public static final PoolSize11 smallPoolA = new PoolSize11(11);
    public static final PoolSize11 smallPoolB = new PoolSize11(11);
    public static final PoolSize11 smallPoolC = new PoolSize11(11);
    public static final PoolSize11 smallPoolD = new PoolSize11(11);
}
