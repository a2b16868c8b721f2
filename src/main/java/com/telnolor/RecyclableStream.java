package com.telnolor;

import java.io.BufferedInputStream;
import java.io.InputStream;

/**
 * A buffered stream that can be reset to its start (mark at 5 MB).
 */
public final class RecyclableStream extends BufferedInputStream {
    public final BitmapPool pool;

    public RecyclableStream(InputStream in, BitmapPool pool) {
        super(in);
        this.pool = pool;
        // Marked at once, so reset() rewinds to the start while at most 5 MB have been read.
        mark(5 * 1024 * 1024);
    }
}
