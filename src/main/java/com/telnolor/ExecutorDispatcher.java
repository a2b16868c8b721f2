/*
 * Adapts a java.util.concurrent Executor to the coroutine dispatcher contract. dispatch hands each
 * task to the executor. If the executor rejects it, dispatch cancels the context's job with a
 * CancellationException wrapping the cause, then reruns the task on Dispatchers.IO.
 * scheduleDelayed uses the executor's own scheduling when it is a ScheduledExecutorService and
 * falls back to DelayProvider otherwise. close shuts the executor down only if it is an
 * ExecutorService, and equality and hashing follow the wrapped executor's identity.
 */
package com.telnolor;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher extends BaseDispatcher implements BufferPolicy {
    public final Executor executor;

    @Override
    public final void close() {
        Executor executor = this.executor;
        // A plain Executor has no lifecycle, so close does nothing for it.
        ExecutorService executorService = executor instanceof ExecutorService ? (ExecutorService) executor : null;
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Two dispatchers are equal only when they wrap the very same executor object, which
        // matches hashCode's use of its identity hash.
        if (obj instanceof ExecutorDispatcher && ((ExecutorDispatcher) obj).executor == this.executor) {
            return true;
        }
        return false;
    }

    @Override
    public final void dispatch(CoroutineContext2 coroutineContext2, Runnable runnable) {
        try {
            this.executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            CancellationException cancellationException = new CancellationException("The task was rejected");
            cancellationException.initCause(e);
            // The job is looked up under TypedHelper.KEY. A context without one skips
            // cancellation, but the task still runs below.
            CancellableJob cancellableJob = (CancellableJob) coroutineContext2.get(TypedHelper.KEY);
            if (cancellableJob != null) {
                cancellableJob.cancelWithCause(cancellationException);
            }
            // Reruns the rejected task on the IO dispatcher, so the task is not dropped.
            Dispatchers.IO.dispatch(coroutineContext2, runnable);
        }
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }

    @Override
    public final void scheduleDelayed(long j, CancellableContinuation cancellableContinuation) {
        ScheduledFuture scheduledFuture;
        Executor executor = this.executor;
        // The instanceof test and the null assignments leave scheduledExecutorService non-null
        // only when the executor supports scheduling.
        boolean z = executor instanceof ScheduledExecutorService;
        ScheduledExecutorService scheduledExecutorService = null;
        if (!z) {
            executor = null;
        }
        ScheduledExecutorService scheduledExecutorService2 = (ScheduledExecutorService) executor;
        if (scheduledExecutorService2 != null) {
            scheduledExecutorService = scheduledExecutorService2;
        }
        if (scheduledExecutorService != null) {
            TimeoutRunnable timeoutRunnable = new TimeoutRunnable(8, this, cancellableContinuation);
            try {
                // The delay j is in milliseconds.
                scheduledFuture = scheduledExecutorService.schedule(timeoutRunnable, j, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                CancellableJob cancellableJob = (CancellableJob) cancellableContinuation.context.get(TypedHelper.KEY);
                if (cancellableJob != null) {
                    cancellableJob.cancelWithCause(cancellationException);
                }
                // A rejected schedule cancels the job and then takes the same DelayProvider path
                // as an executor that cannot schedule.
                scheduledFuture = null;
            }
        } else {
            scheduledFuture = null;
        }
        if (scheduledFuture != null) {
            // Passes the future to a FutureCancelHandler, which runs when the continuation is
            // cancelled.
            cancellableContinuation.invokeOnCancellation(new FutureCancelHandler(scheduledFuture, 0));
        } else {
            DelayProvider.INSTANCE.scheduleDelayed(j, cancellableContinuation);
        }
    }

    public ExecutorDispatcher(Executor executor2) {
        this.executor = executor2;
        Method method = ReflectionCache.removeOnCancelMethod;
        try {
            // Only a ScheduledThreadPoolExecutor gets the reflective call with TRUE. The cached
            // Method may be null, and any Throwable from the call is swallowed, so construction
            // does not fail because of it.
            Executor executor3 = (ScheduledThreadPoolExecutor) (executor2 instanceof ScheduledThreadPoolExecutor ? executor2 : null);
            if (executor3 != null) {
                Method method2 = ReflectionCache.removeOnCancelMethod;
                if (method2 != null) {
                    method2.invoke(executor3, new Object[]{Boolean.TRUE});
                }
            }
        } catch (Throwable unused) {
        }
    }
}
