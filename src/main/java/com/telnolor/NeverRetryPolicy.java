/*
 * Job variant whose shouldRetry returns false for every throwable.
 */
package com.telnolor;

public final class NeverRetryPolicy extends JobWithParentCheck {
    @Override
    public final boolean shouldRetry(Throwable throwable) {
        return false;
    }

    public NeverRetryPolicy(CancellableJob cancellableJob) {
        super(cancellableJob);
    }
}
