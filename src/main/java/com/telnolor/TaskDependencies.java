/*
 * Immutable bundle of an executor, task store, scheduler and guard; note that the constructor
 * takes the scheduler before the guard.
 */
package com.telnolor;

import java.util.concurrent.Executor;

public final class TaskDependencies {
    public final Executor executor;
    public final TaskStore store;
    public final TaskGuard guard;
    public final TaskScheduler scheduler;

    public TaskDependencies(Executor executor, TaskStore store, TaskScheduler scheduler, TaskGuard guard) {
        this.executor = executor;
        this.store = store;
        this.scheduler = scheduler;
        this.guard = guard;
    }
}
