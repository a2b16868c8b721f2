/*
 * A job that is created already attached to the given parent and then decides once whether
 * exceptions can be handed upward. The constructor starts at the parent handle and climbs: while
 * the current job does not handle exceptions, it follows that job's own parent link. If it reaches
 * a job that does handle them, handlesException returns true. If the chain ends first, or the job
 * has no parent link at all, the result is false.
 */
package com.telnolor;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class JobWithParentCheck extends BaseJob {

    public final boolean hasNoActiveChildren;

    public JobWithParentCheck(CancellableJob coroutineTask) {
        super(true);
        // initParent must run first, because the walk below reads the parent handle that it
        // installs.
        initParent(coroutineTask);

        boolean result = true;
        AtomicReferenceFieldUpdater updater = BaseJob.parentHandleUpdater;
        ParentHandle parentHandle = (ParentHandle) updater.get(this);
        ParentLink childHandleNode = null;
        if (parentHandle instanceof ParentLink) {
            childHandleNode = (ParentLink) parentHandle;
        }
        if (childHandleNode != null) {
            BaseJob job = childHandleNode.getJob();

            // Walk up the parent chain until a job handles the exception or the chain ends
            while (!job.handlesException()) {
                ParentHandle grandParentHandle = (ParentHandle) updater.get(job);
                ParentLink grandChildHandle = null;

                if (grandParentHandle instanceof ParentLink) {
                    grandChildHandle = (ParentLink) grandParentHandle;
                }
                if (grandChildHandle == null) {
                    result = false;
                    break;
                }
                job = grandChildHandle.getJob();
            }
        } else {
            result = false;
        }
        // The result is stored once, so later changes to the chain do not alter handlesException.
        this.hasNoActiveChildren = result;
    }

    @Override
    public final boolean handlesException() {
        return hasNoActiveChildren;
    }

    @Override
    public final boolean completesOnCancel() {
        return true;
    }
}
