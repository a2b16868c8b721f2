/*
 * Wraps a Deferred as a completable result whose get returns the completed value, rethrowing any
 * failure unchanged.
 */
package com.telnolor;

public final class DeferredJob extends Deferred implements CompletableResult, CompletableResultImpl {
    public DeferredJob(boolean active) {
        super(active);
    }

    @Override
    public final Object get() {
        try {
            return this.deferred.getCompleted();
        } catch (Throwable thrown) {
            // The helper's RuntimeException return type lets this be written as a throw statement,
            // so the compiler sees that the method ends here. The original throwable, even a
            // checked one, reaches the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
