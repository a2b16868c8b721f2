package com.telnolor;

/**
 * The billing scope's job: kotlinx's job whose failing children do not cancel it (as kotlinx's
 * SupervisorJob), so one failed billing task does not stop the others.
 */
public final class JobHandle extends kotlinx.coroutines.JobImpl {
    /**
     * No parent is passed, so this is a root job that nothing above it can cancel.
     */
    public JobHandle() {
        super(null);
    }

    /**
     * Returning false keeps this job and its other children running when one child fails.
     */
    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}
