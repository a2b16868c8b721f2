/*
 * Mutable holder for a single bitmap, null until assigned.
 */
package com.telnolor;

import android.graphics.Bitmap;

public final class CacheEntry {
    public Bitmap bitmap;
}
