package com.telnolor;

import android.graphics.Bitmap;

/**
 * A bitmap together with the pool it came from.
 */
public final class Resource2 {
    public final Bitmap bitmap;
    public final BitmapPool2 pool;

    /**
     * The constructor checks nothing; obtain is the null-aware path.
     */
    public Resource2(Bitmap bitmap, BitmapPool2 pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }

    /**
     * Returns null for a null bitmap.
     */
    public static Resource2 obtain(Bitmap bitmap, BitmapPool2 pool) {
        if (bitmap == null) {
            return null;
        }
        return new Resource2(bitmap, pool);
    }

    /**
     * An alias of obtain, so a null bitmap also gives null here.
     */
    public static Resource2 wrap(Bitmap bitmap, BitmapPool2 pool) {
        return obtain(bitmap, pool);
    }
}
