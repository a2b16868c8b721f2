package com.telnolor;

import android.graphics.Bitmap;

/**
 * A pool that keeps nothing: every bitmap is new, none is taken back.
 */
public final class NoRecyclePool implements BitmapPool2 {
    public final int capacity;

    public NoRecyclePool(int capacity) {
        this.capacity = capacity;
    }

    /**
     * Always allocates a new bitmap, which the caller owns; nothing goes back into this pool.
     */
    @Override
    public Bitmap obtainBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }
}
