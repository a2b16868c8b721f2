/*
 * Builds one object on first request and keeps it in the volatile cached field, using
 * double-checked locking so that concurrent first callers create it only once. Both getters share
 * that field: getConnectivityManager needs provider to be an AppContextHolder, while getDiskCache
 * needs an AdManager2 whose delegate is an AppContextHolder.
 */
package com.telnolor;

import android.net.ConnectivityManager;

import com.bumptech.glide.util.Preconditions;

import java.io.File;

public final class LazyFactory {
    public final Object provider;
    public volatile Object cached;

    public LazyFactory(final Object provider) {
        this.provider = provider;
    }

    public Object getConnectivityManager() {
        if (this.cached == null) {
            synchronized (this) {
                if (this.cached == null) {
                    Object service = ((AppContextHolder)this.provider).context.getSystemService("connectivity");
                    // A null system service fails here instead of being cached.
                    Preconditions.checkNotNull((ConnectivityManager) service, "Argument must not be null");
                    this.cached = service;
                }
            }
        }
        return this.cached;
    }

    public DiskCache getDiskCache() {
        if ((DiskCache)this.cached == null) {
            synchronized (this) {
                if ((DiskCache)this.cached == null) {
                    File dir = ((AppContextHolder) ((AdManager2) this.provider).delegate).context.getCacheDir();
                    DiskCacheWrapper wrapper = null;
                    File file;
                    if (dir == null) {
                        file = null;
                    } else {
                        file = new File(dir, "image_manager_disk_cache");
                    }
                    // An existing directory is reused; if mkdirs fails, wrapper stays null.
                    if (file != null && (file.isDirectory() || file.mkdirs())) {
                        wrapper = new DiskCacheWrapper();
                        wrapper.keyGenerator = new AdUnit(11);
                        wrapper.directory = file;
                        // 262144000 is 250 × 1024 × 1024.
                        wrapper.maxSize = 262144000L;
                        wrapper.writeLocker = new CacheWriteLocker();
                    }
                    this.cached = wrapper;
                }
                // fall back when the cache directory is unavailable
                if ((DiskCache)this.cached == null) {
                    // Caching this object means later calls return it without checking the
                    // directory again.
                    this.cached = new ClientFactory(16);
                }
            }
        }
        return (DiskCache)this.cached;
    }
}
