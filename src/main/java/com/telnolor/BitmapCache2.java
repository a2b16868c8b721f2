/*
 * Keeps one RGB_565 bitmap per string key in a static HashMap. A caller gets the cached bitmap
 * back when it is still usable and exactly the requested size; otherwise a new bitmap is created
 * and replaces the map entry. tag is rebuilt once at class load by XORing a byte array with an
 * eight-byte repeating mask.
 */
package com.telnolor;

import android.graphics.Bitmap;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public abstract class BitmapCache2 {
    public static final HashMap<String, CachedBitmap> cache;
    public static final String tag;

    static {
        byte[] tagBytes = {};
        byte[] tagMask = {};
        int maskIndex = 0;
        for (int i = 0; i < tagBytes.length; i++) {
            int index = maskIndex % 8;
            tagBytes[i] = (byte) (tagBytes[i] ^ tagMask[index]);
            maskIndex = index + 1;
        }
        tag = new String(tagBytes, StandardCharsets.UTF_8);
        cache = new HashMap<>();
    }

    /**
     * A missing, recycled or wrongly sized entry is replaced. For example, asking for 100x50 when
     * 100x40 is cached allocates a new bitmap and overwrites the entry. If creation throws an
     * Exception, such as width 0, it is printed and null is returned, and the old entry stays in
     * the map. An OutOfMemoryError is not an Exception and propagates.
     */
    public static CachedBitmap obtainBitmap(int width, int height, String key) {
        CachedBitmap result;
        HashMap<String, CachedBitmap> hashMap = cache;
        CachedBitmap cached = hashMap.get(key);
        if (cached != null && !cached.bitmap.isRecycled()) {
            Bitmap bitmap = cached.bitmap;
            if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
                try {
                    Bitmap.Config config = Bitmap.Config.RGB_565;
                    cached = new CachedBitmap(key, Bitmap.createBitmap(width, height, config));
                    hashMap.put(key, cached);
                    result = cached;
                } catch (Exception e) {
                    e.printStackTrace();
                    result = null;
                }
                return result;
            }
            return cached;
        }
        try {
            Bitmap.Config config = Bitmap.Config.RGB_565;
            cached = new CachedBitmap(key, Bitmap.createBitmap(width, height, config));
            hashMap.put(key, cached);
            result = cached;
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }
}
