package com.telnolor;

import java.util.ArrayDeque;
import java.util.logging.Logger;

/**
 * Runnables run one after another (state 1 idle, 4 running; count = runs started).
 */
public final class SequentialQueue {
    public static final Logger LOG = Logger.getLogger(SequentialQueue.class.getName());
    /**
     * Runnables wait here in order; ArrayDeque rejects null elements.
     */
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public int state = 1;
    public long count;
}
