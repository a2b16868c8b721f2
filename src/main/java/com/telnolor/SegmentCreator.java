/*
 * Wraps the createSegment function reference as a two-argument function: invoke takes a segment id
 * and the previous segment node, and returns a new SemaphoreSegmentNode built from them and 0.
 */
package com.telnolor;

import kotlin.jvm.functions.Function2;

public final class SegmentCreator extends FunctionReference implements Function2<Object, Object, Object> {
    public static final SegmentCreator INSTANCE = new SegmentCreator(2, SemaphoreSegments.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 may be any Number; it is narrowed to long.
        long longValue = ((Number) p0).longValue();
        SemaphoreSegmentNode semaphoreSegmentNode = (SemaphoreSegmentNode) p1;
        int i = SemaphoreSegments.SEGMENT_SIZE;
        return new SemaphoreSegmentNode(longValue, semaphoreSegmentNode, 0);
    }

    public SegmentCreator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
