/*
 * Keeps the four executors and the two Engine listeners the jobs need. It also holds a pool
 * created with size 150, whose item factory is given this factory.
 */
package com.telnolor;

/**
 * Builds the Engine's jobs from a pool of 150.
 */
public final class DecodeJobFactory {
    public final TaskExecutor diskCacheExecutor;
    public final TaskExecutor sourceExecutor;
    public final TaskExecutor sourceUnlimitedExecutor;
    public final TaskExecutor animationExecutor;
    public final Engine jobListener;
    public final Engine resourceListener;
    /**
     * Field initialisers run before the constructor body, so PoolItemFactory receives this while
     * the executor and listener fields are still null. The factory must not read those fields
     * until construction has finished.
     */
    public final InstancePool pool = PoolFactory.create(150, new PoolItemFactory(this));

    public DecodeJobFactory(TaskExecutor diskCacheExecutor, TaskExecutor sourceExecutor,
            TaskExecutor sourceUnlimitedExecutor, TaskExecutor animationExecutor, Engine jobListener,
            Engine resourceListener) {
        this.diskCacheExecutor = diskCacheExecutor;
        this.sourceExecutor = sourceExecutor;
        this.sourceUnlimitedExecutor = sourceUnlimitedExecutor;
        this.animationExecutor = animationExecutor;
        this.jobListener = jobListener;
        this.resourceListener = resourceListener;
    }
}
