package com.telnolor;

import android.graphics.Bitmap;

/**
 * Hands out bitmaps of a given size and configuration.
 */
public interface BitmapPool2 {
    Bitmap obtainBitmap(int width, int height, Bitmap.Config config);
}
