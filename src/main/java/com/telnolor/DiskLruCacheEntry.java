/*
 * Describes one cache key's files. For each of the cache's valueCount values it precomputes a
 * clean file named key.i and a dirty file key.i.tmp in the cache directory. It also tracks their
 * lengths, whether the entry is readable, and which editor holds it.
 */
package com.telnolor;

import java.io.File;

public final class DiskLruCacheEntry {
    public final DiskLruCache diskCache;
    public final File[] dirtyFiles;
    public final String key;
    public final long[] lengths;
    public final File[] cleanFiles;
    public boolean readable;
    public DiskLruCacheEditor currentEditor;

    public DiskLruCacheEntry(DiskLruCache diskLruCache, String str) {
        this.diskCache = diskLruCache;
        this.key = str;
        int i = diskLruCache.valueCount;
        this.lengths = new long[i];
        this.cleanFiles = new File[i];
        this.dirtyFiles = new File[i];
        // The builder is cut back to "key." after each index so names do not build up; for key
        // abc, index 0 gives abc.0 and abc.0.tmp.
        StringBuilder k = new StringBuilder(str);
        k.append('.');
        int length = k.length();
        for (int i2 = 0; i2 < diskLruCache.valueCount; i2++) {
            k.append(i2);
            this.cleanFiles[i2] = new File(diskLruCache.directory, k.toString());
            k.append(".tmp");
            this.dirtyFiles[i2] = new File(diskLruCache.directory, k.toString());
            k.setLength(length);
        }
    }

    /**
     * Writes a space before each length: lengths {3, 10} give " 3 10", and no values give an empty
     * string.
     */
    public final String formatLengths() {
        StringBuilder sb = new StringBuilder();
        for (long j : this.lengths) {
            sb.append(' ');
            sb.append(j);
        }
        return sb.toString();
    }
}
