package com.telnolor;

import com.bumptech.glide.util.LruCache;

/**
 * A size-bounded cache (Glide's ModelCache of URLs).
 */
public final class SizedCache extends LruCache {
    /**
     * size is the maximum total size, as LruCache counts it.
     */
    public SizedCache(long size) {
        super(size);
    }
}
