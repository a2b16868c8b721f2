/*
 * A Semaphore created with the given permit count, adding nothing else.
 */
package com.telnolor;

import java.util.concurrent.Semaphore;

public final class ThreadLimiter extends Semaphore {
    public ThreadLimiter(int permits) {
        super(permits);
    }
}
