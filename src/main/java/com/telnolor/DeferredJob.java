package com.telnolor;

public final class DeferredJob extends Deferred implements CompletableResult {
    public DeferredJob(boolean active) {
        super(active);
    }

    @Override
    public final Object get() {
        try {
            Object state = getState();
            if (state instanceof PendingState) {
                throw new IllegalStateException("This job has not completed yet");
            }
            if (state instanceof FailedState) {
                throw ((FailedState) state).cause;
            }
            return Jobs.unwrap(state);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
