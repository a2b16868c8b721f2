/*
 * The suspension frame of launchBillingFlow: it keeps the manager and product id, plus the step in
 * label, across each suspension.
 */
package com.telnolor;

import kotlin.coroutines.Continuation;

/** The suspended state of BillingManager.launchBillingFlow; resuming re-enters it with this frame. */
public final class LaunchFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public BillingManager manager;
    public String productId;

    public LaunchFlowContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label flags that this frame is coming back in, so launchBillingFlow can
        // reuse it; the lower bits keep the step.
        this.label |= Integer.MIN_VALUE;
        // Re-enters with this frame as the continuation; only the frame carries state here, and
        // every other argument is null or 0.
        return BillingManager.launchBillingFlow(null, null, null, null, null, null, null, null, null, 0, null, null, this);
    }
}
