package com.telnolor;

/**
 * Int-mode factory handed to the ad configuration (8 = ads client, 9 = interstitial callback,
 * DEFAULT for the interstitial units).
 */
public class ClientFactory implements DiskCache {
    /**
     * The shared mode-0 instance.
     */
    public static final ClientFactory DEFAULT = new ClientFactory(0);
    public final int mode;

    public ClientFactory(int mode) {
        this.mode = mode;
    }

    /** Disk-cache role (16, the fallback when no cache directory exists): nothing is cached. */
    @Override
    public java.io.File getCacheFile(DigestableKey key) {
        // Null means no cache file, so every lookup misses.
        return null;
    }

    /** Recycles a bitmap handed back (BitmapTarget keeps them). */
    public void recycleBitmap(android.graphics.Bitmap bitmap) {
        // A recycled bitmap must not be drawn or read afterwards.
        bitmap.recycle();
    }
}
