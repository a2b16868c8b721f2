/*
 * Keeps one shared instance whose pool sizes are taken from the processor count at construction;
 * executor starts null and is volatile, with a lock object alongside it.
 */
package com.telnolor;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorHolder {
    public final static ExecutorHolder INSTANCE = new ExecutorHolder();
    public final Object lock = new Object();
    public final int corePoolSize;
    public final int maxPoolSize;
    public volatile ThreadPoolExecutor executor;

    public ExecutorHolder() {
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        // For example, 4 processors give a core size of 5 and a maximum of 9.
        this.corePoolSize = availableProcessors + 1;
        this.maxPoolSize = (availableProcessors * 2) + 1;
    }
}
