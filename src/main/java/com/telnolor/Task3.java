/*
 * Starts its callable on a shared cached thread pool as soon as it is constructed, through
 * TaskCallableRunner. The result is stored once in a volatile field, and setResult posts a
 * DispatchRunnable to the main looper to notify listeners. A listener added after a result exists
 * is called at once with the stored value or exception, under the task's lock, and is also kept in
 * its set.
 */
package com.telnolor;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs a callable on a shared executor and notifies success and failure listeners of its result.
 */
public final class Task3 {
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public final LinkedHashSet<ResultListener> successListeners = new LinkedHashSet<>(1);
    public final LinkedHashSet<ResultListener> failureListeners = new LinkedHashSet<>(1);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Volatile so that a result written on a worker thread is visible to listeners added on other
     * threads.
     */
    public volatile TaskResult result = null;

    public Task3(Callable callable) {
        EXECUTOR.execute(new TaskCallableRunner(this, callable));
    }

    /**
     * Listeners run on a copy of the set, taken while holding the task's lock, so a listener that
     * adds or removes listeners does not disturb the iteration.
     */
    public static void notifyFailureListeners(Task3 task, Throwable th) {
        synchronized (task) {
            List list = new ArrayList(task.failureListeners);
            if (!list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ((ResultListener) it.next()).onResult(th);
                }
            }
        }
    }

    public synchronized void addFailureListener(ResultListener listener) {
        TaskResult current = this.result;
        // Called at once only when a stored result has a non-null exception; a result that holds
        // only a value does not trigger failure listeners.
        if (!(current == null || current.exception == null)) {
            listener.onResult(current.exception);
        }
        this.failureListeners.add(listener);
    }

    public synchronized void addSuccessListener(ResultListener listener) {
        TaskResult current = this.result;
        if (!(current == null || current.value == null)) {
            listener.onResult(current.value);
        }
        this.successListeners.add(listener);
    }

    public synchronized void removeFailureListener(FailureListener listener) {
        this.failureListeners.remove(listener);
    }

    public void setResult(TaskResult taskResult) {
        // A second call throws IllegalStateException and the first result stays.
        if (this.result != null) {
            throw new IllegalStateException("A task may only be set once.");
        }
        this.result = taskResult;
        this.mainHandler.post(new DispatchRunnable(this, 2));
    }
}
