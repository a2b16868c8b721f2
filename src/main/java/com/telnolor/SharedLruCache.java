package com.telnolor;

import androidx.collection.LruCache;

public final class SharedLruCache {
    public static final SharedLruCache INSTANCE = new SharedLruCache();
    /**
     * One process-wide cache capped at 20 entries.
     */
    public final LruCache cache = new LruCache(20);
}
