/*
 * Mutable record with all fields public; entries starts empty, indices starts null, and readPos
 * and writePos start at zero.
 */
package com.telnolor;

import java.util.ArrayList;

public final class SegmentBuffer {
    public int count;
    public boolean closed;
    public SegmentHeader header;
    public final ArrayList entries = new ArrayList();
    public int[] indices = null;
    public int width;
    public int height;
    public int readPos = 0;
    public int writePos = 0;
    public int start;
    public int end;
}
