package com.telnolor;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class Locks {
    /**
     * Held while drawing a drawable into a bitmap.
     */
    public static final Lock DRAW_LOCK = new ReentrantLock();
}
