package com.telnolor;

import java.io.File;

/**
 * Disk cache in a directory, up to maxSize bytes.
 */
public final class DiskCacheWrapper implements DiskCache {
    public AdUnit keyGenerator;
    public File directory;
    public long maxSize;
    public CacheWriteLocker writeLocker;

    /**
     * Returns null for every key, so each lookup reads as a miss.
     */
    @Override
    public File getCacheFile(DigestableKey key) {
        return null;
    }
}
