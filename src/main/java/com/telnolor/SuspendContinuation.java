/*
 * Holds the suspended state of one DataLoader.load call: the variables saved between steps, the
 * step label and the last result. invokeSuspend stores the incoming result and calls load again
 * with this same object.
 */
package com.telnolor;

import java.util.LinkedHashMap;

public final class SuspendContinuation extends ContinuationStep {
    public Object result;
    public LinkedHashMap map;
    public DataLoader owner;
    public String key;
    public SuspendResultContinuation pending;
    public int label;
    public final DataLoader target;

    public SuspendContinuation(DataLoader loader, ContinuationBase continuationBase) {
        super(continuationBase);
        this.target = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and leaves the lower 31 bits as they were.
        this.label |= Integer.MIN_VALUE;
        return DataLoader.load(this.target, null, this);
    }
}
