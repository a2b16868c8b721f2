package com.telnolor;

import java.util.concurrent.ExecutorService;

/**
 * An executor handed out by DefaultEasing.get().
 */
public final class ExecutorPool {
    /**
     * Kept as given; this class neither starts nor shuts it down.
     */
    public final ExecutorService executor;

    public ExecutorPool(ExecutorService executor) {
        this.executor = executor;
    }
}
