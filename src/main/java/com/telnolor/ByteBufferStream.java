/*
 * Streams the buffer's remaining bytes, advancing its position as it reads.
 */
package com.telnolor;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Reads a ByteBuffer as a stream.
 */
public final class ByteBufferStream extends InputStream {
    public final ByteBuffer buffer;

    public ByteBufferStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int read() {
        // The 0xff mask keeps each byte in 0–255, so only an exhausted buffer returns -1.
        return this.buffer.hasRemaining() ? this.buffer.get() & 0xff : -1;
    }
}
