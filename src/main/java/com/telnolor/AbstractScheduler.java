/*
 * Schedules Runnables through one abstract delayed-scheduling method, with immediate and
 * fixed-rate entry points built on top of it.
 */
package com.telnolor;

import java.util.concurrent.TimeUnit;

public abstract class AbstractScheduler implements Disposable {
    public void schedule(Consumer2 runnable) {
        scheduleDelayed(runnable, 0, TimeUnit.NANOSECONDS);
    }

    /**
     * The first run is wrapped in a DelayedTask due at now plus initialDelay in nanoseconds; for
     * example, now 2,000 ms with a 3 SECONDS delay gives 5,000,000,000 ns. A rejected
     * EmptyDisposable.INSTANCE is returned as is. Otherwise the caller gets limitedTask, which
     * holds initialResource, which in turn holds the scheduled Disposable.
     */
    public final Disposable scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit unit) {
        Future2 initialResource = new Future2();
        Future2 limitedTask = new Future2();
        limitedTask.lazySet(initialResource);
        long periodInNanoseconds = unit.toNanos(period);
        long nowNanoseconds = TimeUnit.NANOSECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        Disposable d = scheduleDelayed(new DelayedTask(this, nowNanoseconds + unit.toNanos(initialDelay), runnable, nowNanoseconds, limitedTask, periodInNanoseconds), initialDelay, unit);
        if (d == EmptyDisposable.INSTANCE) {
            return d;
        }
        initialResource.replace(d);
        return limitedTask;
    }

    public abstract Disposable scheduleDelayed(Runnable runnable, long delay, TimeUnit timeUnit);
}
