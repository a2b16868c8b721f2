/*
 * A synchronized static pool holding one ARGB_8888 bitmap per key, made anew when none exists or
 * the old one was recycled.
 */
package com.telnolor;

import android.graphics.Bitmap;

import java.util.HashMap;

/**
 * Shared snapshot bitmaps by size (the banner placeholders).
 */
public class BitmapPool {
    public static final String PLACEHOLDER_TAG = "ad_placeholder";
    public static final HashMap pool = new HashMap();

    public static synchronized PooledBitmap obtain(int width, int height, String key) {
        // A zero or negative size yields null without touching the pool.
        if (width <= 0 || height <= 0) {
            return null;
        }
        // Size matters only on creation: an existing bitmap under the key is returned even when
        // its size differs.
        PooledBitmap pooled = (PooledBitmap) pool.get(key);
        if (pooled == null || pooled.bitmap.isRecycled()) {
            pooled = new PooledBitmap(key, Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
            pool.put(key, pooled);
        }
        return pooled;
    }
}
