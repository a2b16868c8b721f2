/*
 * Bundles two thread limiters, a scheduler, an event writer and task dependencies. Each is fixed
 * at construction and exposed through public final fields. The class holds no behaviour of its
 * own.
 */
package com.telnolor;

/**
 * The transport uploader: limiters, scheduler, event writer and dependencies.
 */
public final class ComposedLoader {
    public final ThreadLimiter wideLimiter;
    public final ThreadLimiter singleLimiter;
    public final Scheduler scheduler;
    public final EventWriter eventWriter;
    public final TaskDependencies dependencies;

    public ComposedLoader(ThreadLimiter wideLimiter, ThreadLimiter singleLimiter, Scheduler scheduler, EventWriter eventWriter, TaskDependencies dependencies) {
        this.wideLimiter = wideLimiter;
        this.singleLimiter = singleLimiter;
        this.scheduler = scheduler;
        this.eventWriter = eventWriter;
        this.dependencies = dependencies;
    }
}
