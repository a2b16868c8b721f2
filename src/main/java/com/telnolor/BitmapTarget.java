package com.telnolor;

import android.graphics.Bitmap;

public final class BitmapTarget extends ClientFactory {
    public BitmapTarget(int i) {
        super(i);
    }

    /**
     * Does nothing, so bitmaps passed here are not recycled.
     */
    @Override
    public final void recycleBitmap(Bitmap bitmap) {
    }
}
