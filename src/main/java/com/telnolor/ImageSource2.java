package com.telnolor;

import android.graphics.Bitmap;

/**
 * Source of decoders and of the bitmaps a decoder draws into (DefaultEasing).
 */
public interface ImageSource2 {
    Decoder createDecoder(DataSource dataSource);

    Bitmap createBitmap(int width, int height, Bitmap.Config config);

    /**
     * Counterpart of createBitmap, for bitmaps a decoder no longer needs.
     */
    void recycleBitmap(Bitmap bitmap);
}
