/*
 * Maps resource ids to decoded bitmaps and never hands back a recycled one.
 */
package com.telnolor;

import android.graphics.Bitmap;

import java.util.HashMap;

/**
 * Decoded backgrounds by resource id.
 */
public final class BitmapCache {
    public final HashMap<Integer, Bitmap> bitmaps = new HashMap<>();

    public final Bitmap get(int resId) {
        Bitmap bitmap = bitmaps.get(resId);
        // A recycled bitmap counts as missing, though its entry stays in the map.
        return bitmap == null || bitmap.isRecycled() ? null : bitmap;
    }

    public final void put(Bitmap bitmap, int resId) {
        // Null bitmaps are ignored, so an existing entry for that id is kept.
        if (bitmap != null) {
            bitmaps.put(resId, bitmap);
        }
    }
}
