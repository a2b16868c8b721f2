package com.telnolor;

import java.io.File;

/**
 * Image disk cache: the file cached for a key, or null.
 */
public interface DiskCache {
    /**
     * Callers must handle a null return for any key.
     */
    File getCacheFile(DigestableKey key);
}
