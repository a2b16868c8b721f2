package com.telnolor;

/**
 * Told when a loader's data for a key is ready (DefaultEasing).
 */
public interface ModelLoaderFactory {
    /**
     * key names the load whose data is now ready.
     */
    void onDataReady(DigestableKey key, ImageSource data);
}
