package com.telnolor;

import android.graphics.Bitmap;

/**
 * A bitmap together with the pool it came from.
 */
public final class BitmapResource {
    public final Bitmap bitmap;
    public final BitmapPool2 pool;

    public BitmapResource(Bitmap bitmap, BitmapPool2 pool) {
        // The bitmap is taken as given. Only obtain checks for null.
        this.bitmap = bitmap;
        this.pool = pool;
    }

    /**
     * Returns null for a null bitmap.
     */
    public static BitmapResource obtain(Bitmap bitmap, BitmapPool2 pool) {
        if (bitmap == null) {
            return null;
        }
        return new BitmapResource(bitmap, pool);
    }

    public static BitmapResource wrap(Bitmap bitmap, BitmapPool2 pool) {
        // Same as obtain, so a null bitmap gives null here too.
        return obtain(bitmap, pool);
    }
}
