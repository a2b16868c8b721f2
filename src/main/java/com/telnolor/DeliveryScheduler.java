/*
 * Stores a handler, context, executor and measurement registry passed in at construction. All four
 * are final, and no methods here read them.
 */
package com.telnolor;

import android.content.Context;
import android.os.Handler;

/**
 * Ad-measurement SDK event scheduler (ThrowableUtils.initialize); SDK internal, schedules nothing.
 */
public final class DeliveryScheduler {
    /**
     * The Handler passed in by the creator; this class posts nothing to it.
     */
    public final Handler handler;
    public final Context context;
    public final TaskExecutor executor;
    public final MeasurementRegistry registry;

    public DeliveryScheduler(Handler handler, Context context, TaskExecutor executor, MeasurementRegistry registry) {
        this.handler = handler;
        this.context = context;
        this.executor = executor;
        this.registry = registry;
    }
}
