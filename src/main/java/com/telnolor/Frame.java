package com.telnolor;

/**
 * One queued frame of a FrameBuffer.
 */
public final class Frame {
    /**
     * A frame reused from the pool keeps its old type until overwritten.
     */
    public int type;
}
