/*
 * Base for a coroutine that is also its own job: it attaches to the parent job found in the given
 * context and builds its own context by adding itself to that one. resumeWith turns each result
 * into a completion attempt through makeCompletingOnce, and onCompletion later routes the final
 * state to either the onCancelled or onSuccess hook. startWithMode decides how the body block is
 * first run, from not at all to running it directly on the calling thread.
 */
package com.telnolor;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class AbstractCoroutine extends Deferred implements ResumableContinuation, CoroutineScope {
    @Override
    public final void handleOnCompletionException(UndeliveredException receiver) {
        PrefsStore.handleCoroutineException(this.context, receiver);
    }

    public final CoroutineContextMap context;

    /**
     * The job under JOB_KEY may be absent, in which case initParentJob gets null; the parent job
     * is set up before context is built from the parent context plus this coroutine.
     */
    public AbstractCoroutine(CoroutineContextMap parentContext, boolean z) {
        super(z);
        initParentJob((CancellableJob) parentContext.get(TypedHelper.JOB_KEY));
        this.context = parentContext.plus(this);
    }

    @Override
    public final CoroutineContextMap getContext() {
        return this.context;
    }

    @Override
    public final CoroutineContextMap getCoroutineContext() {
        return this.context;
    }

    public void onCancelled(boolean z, Throwable th) {
    }

    public void onSuccess(Object obj) {
    }

    @Override
    public final void onCompletion(Object obj) {
        if (obj instanceof CompletedWithError) {
            CompletedWithError completed = (CompletedWithError) obj;
            Throwable th = completed.cause;
            completed.getClass();
            // The handled flag is read through the atomic updater, so onCancelled learns whether
            // the failure was already marked as handled along with its cause.
            onCancelled(CompletedWithError.HANDLED_UPDATER.get(completed) != 0, th);
            return;
        }
        onSuccess(obj);
    }

    @Override
    public final void resumeWith(Object obj) {
        // A failed result is wrapped as a not-yet-handled CompletedWithError; a successful value
        // is passed on unchanged as the completion state.
        Throwable f = ReflectionHelper.exceptionOrNull(obj);
        if (f != null) {
            obj = new CompletedWithError(false, f);
        }
        Object state = makeCompletingOnce(obj);
        // While child jobs are still running, afterResume is not called from here.
        if (state != Jobs.WAITING_CHILDREN) {
            afterResume(state);
        }
    }

    @Override
    public final String cancellationExceptionMessage() {
        // Uses the runtime class's simple name, so a subclass named Foo gives "Foo was cancelled";
        // an anonymous subclass has an empty simple name and gives " was cancelled".
        return getClass().getSimpleName().concat(" was cancelled");
    }

    public final void startWithMode(StartMode start, AbstractCoroutine receiver, Function2 block) {
        // Ordinal 0 starts the block cancellably, 1 leaves it unstarted, 2 creates, intercepts and
        // resumes it with Unit, 3 calls it directly on this thread, and any other ordinal throws.
        int ordinal = start.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
            } else if (ordinal == 2) {
                IntrinsicsKt.intercepted(CoroutineIntrinsics.createCoroutine(receiver, this, block)).resumeWith(Unit.INSTANCE);
            } else if (ordinal == 3) {
                Object result;
                try {
                    CoroutineContextMap context = this.context;
                    // The thread context is switched for the block and restored in the finally, so
                    // it is put back even when the block throws.
                    Object previous = Jobs.updateThreadContext(context, null);
                    try {
                        Jobs.ensureArity(2, block);
                        result = block.invoke(receiver, this);
                    } finally {
                        Jobs.restoreThreadContext(context, previous);
                    }
                } catch (Throwable th) {
                    // A throw from the block or the arity check completes this coroutine as failed
                    // instead of escaping to the caller.
                    resumeWith(AdHelper.createFailure(th));
                    return;
                }
                // A block that suspended will resume this coroutine itself later; only a value
                // returned directly completes it here.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    resumeWith(result);
                }
            } else {
                throw new UndeliveredException(5);
            }
        } else {
            CoroutineIntrinsics.startCancellable(block, receiver, this);
        }
    }
}
