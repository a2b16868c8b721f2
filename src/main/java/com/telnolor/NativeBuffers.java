/*
 * Holds a shared CompactHashMap and, at class load, makes a four-byte direct buffer set to the
 * platform's byte order.
 */
package com.telnolor;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class NativeBuffers {
    public static final CompactHashMap lock = new CompactHashMap();

    static {
        ByteBuffer buffer = ByteBuffer.allocateDirect(4);
        buffer.order(ByteOrder.nativeOrder());
        buffer.asIntBuffer();
    }
}
