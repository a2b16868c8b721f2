/*
 * Wraps a kotlinx MutableStateFlow behind SharedFlow, forwarding emit, collect and the replay
 * cache to it.
 */
package com.telnolor;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.SharedFlow;

import java.util.List;

/**
 * A value that collectors see change (kotlinx MutableStateFlow). {@link DefaultDispatcher#EMPTY}
 * as the first value stands for null.
 */
public final class MutableFlow implements SharedFlow {
    private final kotlinx.coroutines.flow.MutableStateFlow state;

    public MutableFlow(Object initial) {
        // EMPTY becomes null here, so the flow starts with null.
        this.state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(initial == DefaultDispatcher.EMPTY ? null : initial);
    }

    public Object emit(Object value, Continuation continuation) {
        // A StateFlow keeps only the latest value and skips emitting a value equal to the current
        // one.
        return this.state.emit(value, continuation);
    }

    @Override
    public Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return this.state.collect(collector, continuation);
    }

    @Override
    public List getReplayCache() {
        // Holds exactly the current value.
        return this.state.getReplayCache();
    }
}
