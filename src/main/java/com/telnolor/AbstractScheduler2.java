/*
 * Runs a task repeatedly on a new worker from createWorker. The task is wrapped in a PeriodicTask
 * bound to that worker and passed to scheduleAtFixedRate. The caller gets the wrapper back as its
 * handle, unless the worker returns EmptyDisposable.INSTANCE, which is passed on unchanged.
 */
package com.telnolor;

import java.util.concurrent.TimeUnit;

public abstract class AbstractScheduler2 {
    /**
     * Read once at class load from the system property, in minutes, with a default of 15, so 15
     * becomes 900,000,000,000 nanoseconds; a missing or non-numeric value makes Long.getLong fall
     * back to 15.
     */
    public static final long DRIFT_TOLERANCE_NANOS = TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15L));

    public abstract AbstractScheduler createWorker();

    public Disposable schedule(ScheduledTask2 task, long initialDelay, long period, TimeUnit unit) {
        final AbstractScheduler worker = createWorker();

        final PeriodicTask sb = new PeriodicTask(task, worker);

        Disposable d = worker.scheduleAtFixedRate(sb, initialDelay, period, unit);
        if (d == EmptyDisposable.INSTANCE) {
            return d;
        }
        return sb;
    }
}
