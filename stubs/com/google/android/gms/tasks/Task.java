// Stand-in for Google Play services Tasks Task: a result that completes once; listeners and continuations run
// on the given executor when it completes.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task<TResult> {
    private final Object lock = new Object();
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    Task() {
    }

    boolean complete(TResult result, Exception exception) {
        List<Runnable> run;
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.result = result;
            this.exception = exception;
            run = new ArrayList<>(this.waiting);
            this.waiting.clear();
        }
        for (Runnable action : run) {
            action.run();
        }
        return true;
    }

    private void whenComplete(Executor executor, Runnable action) {
        synchronized (this.lock) {
            if (!this.complete) {
                this.waiting.add(() -> executor.execute(action));
                return;
            }
        }
        executor.execute(action);
    }

    private static <R> void follow(Task<R> source, Task<R> target) {
        if (source == null) {
            target.complete(null, new NullPointerException("Continuation returned null"));
            return;
        }
        source.whenComplete(Runnable::run, () -> target.complete(source.result, source.exception));
    }

    public boolean isComplete() {
        synchronized (this.lock) {
            return this.complete;
        }
    }

    public boolean isSuccessful() {
        synchronized (this.lock) {
            return this.complete && this.exception == null;
        }
    }

    public Exception getException() {
        synchronized (this.lock) {
            return this.exception;
        }
    }

    public TResult getResult() {
        synchronized (this.lock) {
            if (!this.complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (this.exception != null) {
                // In this stub a failed task's exception is wrapped in a plain RuntimeException,
                // unlike Play services, which throws RuntimeExecutionException, a RuntimeException
                // subclass, so code that catches that type will not match here.
                throw new RuntimeException(this.exception);
            }
            return this.result;
        }
    }

    public <X extends Exception> TResult getResult(Class<X> type) throws X {
        synchronized (this.lock) {
            if (type.isInstance(this.exception)) {
                throw type.cast(this.exception);
            }
            return getResult();
        }
    }

    public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        whenComplete(executor, () -> listener.onComplete(this));
        return this;
    }

    public <R> Task<R> continueWithTask(Executor executor, Continuation<TResult, Task<R>> continuation) {
        Task<R> next = new Task<>();
        whenComplete(executor, () -> {
            try {
                follow(continuation.then(this), next);
            } catch (Exception e) {
                next.complete(null, e);
            }
        });
        return next;
    }

    public <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<TResult, R> continuation) {
        Task<R> next = new Task<>();
        whenComplete(executor, () -> {
            if (this.exception != null) {
                next.complete(null, this.exception);
                return;
            }
            try {
                follow(continuation.then(this.result), next);
            } catch (Exception e) {
                next.complete(null, e);
            }
        });
        return next;
    }
}
