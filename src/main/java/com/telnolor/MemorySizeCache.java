package com.telnolor;

import com.bumptech.glide.util.LruCache;

/**
 * Glide LRU memory cache whose entries are sized by Resource.getSize. Evicted resources go to the
 * engine's notifier, and trimToLevel shrinks the cache according to a numeric level.
 */
public final class MemorySizeCache extends LruCache {
    public Engine cache;

    @Override
    public final int getSize(Object obj) {
        Resource resource = (Resource) obj;
        // A null resource counts as size 1, so it still takes up space in the budget.
        return resource == null ? 1 : resource.getSize();
    }

    @Override
    public final void onItemEvicted(Object obj, Object obj2) {
        DigestableKey digestableKey = (DigestableKey) obj;
        Resource resource = (Resource) obj2;
        Engine engine = this.cache;
        // Until cache is set, evictions hand nothing to the notifier.
        if (engine != null && resource != null) {
            engine.notifier.releaseMessage(resource, true);
        }
    }

    public final void trimToLevel(int i) {
        long j;
        // Level 40 or above empties the cache. Levels from 20 to 39, or exactly 15, halve it, so a
        // max of 64 MB trims to 32 MB. Other levels leave the cache as it is.
        if (i >= 40) {
            trimToSize(0);
        } else if (i >= 20 || i == 15) {
            synchronized (this) {
                // The max size is read under the cache's own lock.
                j = getMaxSize();
            }
            trimToSize(j / ((long) 2));
        }
    }

    public MemorySizeCache(long j) {
        super(j);
    }
}
