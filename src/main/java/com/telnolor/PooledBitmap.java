/*
 * A bitmap cached under a string key, with a reference count that starts at zero.
 */
package com.telnolor;

import android.graphics.Bitmap;

public final class PooledBitmap {
    public final String key;
    public final Bitmap bitmap;
    public int refCount;

    public PooledBitmap(String key, Bitmap bitmap) {
        this.key = key;
        this.bitmap = bitmap;
    }
}
