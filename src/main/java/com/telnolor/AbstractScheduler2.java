package com.telnolor;

import java.util.concurrent.TimeUnit;

public abstract class AbstractScheduler2 {
    public static final long DRIFT_TOLERANCE_NANOS = TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15L));

    public abstract AbstractScheduler createWorker();

    public TaskHandle schedule(ScheduledTask2 task, long initialDelay, long period, TimeUnit unit) {
        final AbstractScheduler worker = createWorker();

        final PeriodicTask sb = new PeriodicTask(task, worker);

        TaskHandle d = worker.schedulePeriodically(sb, initialDelay, period, unit);
        if (d == EmptyTaskHandle.INSTANCE) {
            return d;
        }
        return sb;
    }
}
