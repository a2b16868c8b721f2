package com.telnolor;

import kotlin.coroutines.Continuation;

/** Takes the values of a flow (kotlinx FlowCollector's emit with the app's continuation type). */
public interface FlowCollector {
    /**
     * CollectorAdapter calls this. In mode 1, nulls never arrive here.
     */
    Object emit(Object value, Continuation continuation);
}
