package com.telnolor;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** A node of a lock-free linked list: its next pointer (kotlinx's ConcurrentLinkedListNode). */
public abstract class SegmentPointers {
    /**
     * Updates next atomically; the field must stay volatile, of type Object and named "next".
     */
    public static final AtomicReferenceFieldUpdater<SegmentPointers, Object> updater =
            AtomicReferenceFieldUpdater.newUpdater(SegmentPointers.class, Object.class, "next");

    public volatile Object next;
}
