package com.telnolor;

/**
 * Told when an Engine load is ready; dataSource 5 is the memory cache.
 */
public interface JobCallback {
    void onResourceReady(Resource resource, int dataSource, boolean isLoadedFromAlternateCacheKey);
}
