package com.telnolor;

import androidx.core.util.Pools;

import java.util.ArrayList;

/**
 * Frames queued by DefaultEasing.obtainAndQueueFrame, taken from a pool.
 */
public final class FrameBuffer {
    /**
     * Keeps at most 16 spare frames; releases beyond that are refused.
     */
    public final Pools.SimplePool<Frame> pool = new Pools.SimplePool<>(16);
    public final ArrayList<Frame> frames = new ArrayList<>();
}
