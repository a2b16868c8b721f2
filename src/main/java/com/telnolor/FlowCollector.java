package com.telnolor;

/** Takes the values of a flow (kotlinx FlowCollector's emit with the app's continuation type). */
public interface FlowCollector {
    /**
     * Takes one value per call, with the continuation to resume afterwards.
     */
    Object emit(Object value, Continuation2 continuation);
}
