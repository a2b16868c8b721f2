/*
 * Keeps preload files in one shared map keyed by cache key.
 */
package com.telnolor;

import java.util.concurrent.ConcurrentHashMap;

public abstract class PreloadRegistry {
    public static final ConcurrentHashMap preloads = new ConcurrentHashMap<>();

    public static synchronized void removePreload(PreloadModel preloadData) {
        // Removes the entry for the model's cache key and sets cancelled on the removed file; an
        // unknown key cancels nothing but is still logged.
        PreloadFile file = (PreloadFile) preloads.remove(preloadData.getCacheKey());
        if (file != null) {
            file.cancelled = true;
        }
        LogUtil.debug("VideoFileManager", "removePreload:  cache size = ", preloadData.getCacheSize(), preloadData.getCacheKey());
    }
}
