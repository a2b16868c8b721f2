package com.telnolor;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Tasks run one after another on a dispatcher (kotlinx's LimitedDispatcher): the worker that
 * runs them passes this queue as the context when it asks the dispatcher.
 */
public class TaskQueue extends CoroutineDispatcher {
    public final CoroutineDispatcher dispatcher;
    private final ConcurrentLinkedQueue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public TaskQueue(CoroutineDispatcher dispatcher) {
        // Shares the wrapped dispatcher's delegate.
        super(dispatcher.delegate);
        this.dispatcher = dispatcher;
    }

    /** The next task, or null when none is waiting. */
    public Runnable pollTask() {
        // ConcurrentLinkedQueue.poll never blocks and hands each task to one caller only.
        return this.tasks.poll();
    }
}
