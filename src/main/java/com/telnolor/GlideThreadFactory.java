/*
 * Creates named worker threads. Each thread runs the task wrapped in a TimeoutRunnable bound to
 * this factory. Its name is glide-<prefix>-thread-<n>, where n counts up from 0 for each factory.
 */
package com.telnolor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class GlideThreadFactory implements ThreadFactory {
    public final boolean daemon;
    /**
     * getAndIncrement gives unique numbers even when several threads call newThread at once.
     */
    public final AtomicInteger threadIdCounter = new AtomicInteger();
    public final TypedThreadFactory executorConfig;
    public final String threadNamePrefix;
    public final ContinuationKey threadPriority;

    public GlideThreadFactory(TypedThreadFactory typedThreadFactory, String str, boolean z) {
        // The priority is always the DEFAULT constant; the constructor takes no priority argument.
        ContinuationKey continuationKey = ContinuationKey.DEFAULT;
        this.executorConfig = typedThreadFactory;
        this.threadNamePrefix = str;
        this.threadPriority = continuationKey;
        this.daemon = z;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        TimeoutRunnable timeoutRunnable = new TimeoutRunnable(this, false, runnable, 3);
        // Dereferences executorConfig, so a null config throws NullPointerException here, before
        // any thread is built.
        this.executorConfig.getClass();
        FactoryThread configuredThread = new FactoryThread(timeoutRunnable);
        StringBuilder r = new StringBuilder();
        r.append("glide-");
        r.append(this.threadNamePrefix);
        r.append("-thread-");
        r.append(this.threadIdCounter.getAndIncrement());
        configuredThread.setName(r.toString());
        return configuredThread;
    }
}
