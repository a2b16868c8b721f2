/*
 * Holds the saved state of one suspended produceImpl call on CallbackChannelFlow. invokeSuspend
 * stores the resumed result, sets the label's sign bit and calls produceImpl again with this
 * continuation.
 */
package com.telnolor;

public final class SuspendContinuation2 extends ContinuationImpl {
    public ChannelScope flow;
    public Object result;
    public int label;
    public final CallbackChannelFlow stateMachine;

    public SuspendContinuation2(CallbackChannelFlow callbackChannelFlow, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.stateMachine = callbackChannelFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.produceImpl(null, this);
    }
}
