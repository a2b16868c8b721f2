package com.telnolor;

import kotlin.coroutines.Continuation;

/**
 * Hands a flow's values on to an app collector. Mode 1 passes only non-null values (the purchase
 * flow holds null between records).
 */
public final class CollectorAdapter implements kotlinx.coroutines.flow.FlowCollector {
    private final FlowCollector collector;
    private final int mode;

    public CollectorAdapter(FlowCollector collector, int mode) {
        this.collector = collector;
        this.mode = mode;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        // In mode 1 a null is dropped and reported as done with Unit. Other modes pass nulls on.
        if (this.mode == 1 && value == null) {
            return kotlin.Unit.INSTANCE;
        }
        return this.collector.emit(value, continuation);
    }
}
