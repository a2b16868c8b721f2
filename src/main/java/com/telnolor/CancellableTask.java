/*
 * Wraps a Runnable so it can run on an executor and be disposed from any thread, using
 * compare-and-set loops instead of locks. The scheduler passes its future to setFuture. run
 * records the running thread, runs the task, then marks the handler slot and the state slot
 * completed. dispose moves the state slot to a cancel marker and the handler slot to disposed.
 * Whichever side wins a slot's swap decides that slot's outcome, and the handler's remove is
 * called at most once, by the winner.
 */
package com.telnolor;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Runnable wrapper that can be cancelled and disposed without locking.
 * Slot 0 holds the owning completion handler, slot 1 the scheduled future or a
 * terminal state marker, slot 2 the thread currently running the task.
 */
public final class CancellableTask extends AtomicReferenceArray<Object>
        implements Runnable, Callable, Disposable {
    /**
     * Identity markers: slot 0 ends at disposedState or completedState, and slot 1 ends at
     * completedState or one of the two cancel states.
     */
    public static final Object disposedState = new Object();
    public static final Object cancelNoInterruptState = new Object();
    public static final Object cancelInterruptState = new Object();
    public static final Object completedState = new Object();

    public final Runnable task;

    public CancellableTask(Runnable task, CompletionHandler2 completionHandler) {
        super(3);
        this.task = task;
        lazySet(0, completionHandler);
    }

    // Stores the future unless the task already finished or was cancelled,
    // in which case the future gets cancelled accordingly.
    public final void setFuture(Future future) {
        Object state;
        // Retries when run or dispose changes slot 1 between the read and the swap. A future set
        // after cancellation is cancelled here with the matching interrupt flag, because dispose
        // had no future to cancel at that point.
        for (; ; ) {
            state = get(1);

            if (state == completedState) {
                return;
            }

            if (state == cancelNoInterruptState) {
                future.cancel(false);
                return;
            }

            if (state == cancelInterruptState) {
                future.cancel(true);
                return;
            }

            if (compareAndSet(1, state, future)) {
                return;
            }
        }
    }

    @Override
    public final Object call() {
        run();
        return null;
    }

    @Override
    public void dispose() {
        for (; ; ) {
            Object state = get(1);

            // A terminal state means there is no future left to cancel; the handler loop below
            // still runs.
            if (state == completedState || state == cancelNoInterruptState
                    || state == cancelInterruptState) {
                break;
            }

            // Interrupt only when disposing from a thread other than the running one.
            boolean isInterrupt = get(2) != Thread.currentThread();
            Object newState = isInterrupt ? cancelInterruptState : cancelNoInterruptState;

            if (compareAndSet(1, state, newState)) {
                // state is null when setFuture has not been called yet; that later call sees the
                // cancel marker and cancels the future itself.
                if (state != null) {
                    ((Future) state).cancel(isInterrupt);
                }

                break;
            }
        }
        for (; ; ) {
            Object topLevelAtomicality = get(0);
            if (topLevelAtomicality == completedState) {
                return;
            }

            if (topLevelAtomicality == disposedState || topLevelAtomicality == null) {
                return;
            }

            // Winning this swap means run has not completed, so dispose alone removes the task
            // from its handler.
            if (compareAndSet(0, topLevelAtomicality, disposedState)) {
                ((CompletionHandler2) topLevelAtomicality).remove(this);
                return;
            }
        }
    }


    @Override
    public final void run() {
        Object disposing = cancelInterruptState;
        Object disposingPolyMr = cancelNoInterruptState;
        Object disposed = disposedState;
        Object completed = completedState;
        // Lets dispose recognise a call from inside the task itself and skip interrupting this
        // thread.
        lazySet(2, Thread.currentThread());

        try {
            task.run();
        } catch (Throwable lateCheckedException) {
            // If the error handler throws too, the same completion steps run before rethrowing, so
            // the handler is still released and dispose sees a terminal state.
            try {
                Logger2.handleError(lateCheckedException);
            } catch (Throwable handlerException) {
                lazySet(2, null);

                Object topLevelAtomicity = get(0);

                if (topLevelAtomicity != disposed) {
                    if (compareAndSet(0, topLevelAtomicity, completed)) {
                        if (topLevelAtomicity != null) {
                            ((CompletionHandler2) topLevelAtomicity).remove(this);
                        }
                    }
                }

                for (; ; ) {
                    Object state = get(1);

                    if (state == disposingPolyMr || state == disposing) {
                        break;
                    }

                    if (compareAndSet(1, state, completed)) {
                        break;
                    }
                }
                throw handlerException;
            }
        }

        lazySet(2, null);

        Object topLevelAtomicity = get(0);

        // Skipped when dispose already took slot 0; otherwise completing releases the handler,
        // unless it was null.
        if (topLevelAtomicity != disposed) {
            if (compareAndSet(0, topLevelAtomicity, completed)) {
                if (topLevelAtomicity != null) {
                    ((CompletionHandler2) topLevelAtomicity).remove(this);
                }
            }
        }

        for (; ; ) {
            Object state = get(1);

            // A cancel marker set by dispose is kept rather than overwritten with completedState.
            if (state == disposingPolyMr || state == disposing) {
                break;
            }

            if (compareAndSet(1, state, completed)) {
                break;
            }
        }
    }
}
