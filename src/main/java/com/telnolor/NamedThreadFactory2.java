package com.telnolor;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Extends AtomicLong to use itself as the thread counter, so numbering stays consistent across
 * threads.
 */
public final class NamedThreadFactory2 extends AtomicLong implements java.util.concurrent.ThreadFactory {
    public final String prefix;

    public final int priority;

    public final boolean daemon;

    /**
     * Creates a thread factory that creates plain threads with priority
     * {@link Thread#NORM_PRIORITY}.
     * @param prefix the name prefix for the created threads
     */
    public NamedThreadFactory2(String prefix) {
        this(prefix, Thread.NORM_PRIORITY, false);
    }

    /**
     * Creates a thread factory that creates threads with the given priority.
     * Created threads are always daemon threads.
     * @param prefix the name prefix for the created threads
     * @param priority the thread priority
     * @param daemon if true, the created threads are {@link FactoryThread} instances
     */
    public NamedThreadFactory2(String prefix, int priority, boolean daemon) {
        this.prefix = prefix;
        this.priority = priority;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable r) {
        // Numbering starts at 1: a prefix "io" gives "io-1", then "io-2".
        String name = prefix + '-' + incrementAndGet();
        Thread t = daemon ? new FactoryThread(name, r) : new Thread(r, name);
        t.setPriority(priority);
        // Every thread is a daemon whatever the flag says; the flag only chooses FactoryThread
        // over a plain Thread.
        t.setDaemon(true);
        return t;
    }

    @Override
    public String toString() {
        return "RxThreadFactory[" + prefix + "]";
    }
}
