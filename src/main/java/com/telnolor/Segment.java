package com.telnolor;

/** A numbered node of a lock-free segment list (kotlinx's internal Segment). */
public abstract class Segment extends SegmentPointers {
    /**
     * The segment's number; it is final, so it never changes once built.
     */
    public final long id;

    protected Segment(long id) {
        this.id = id;
    }

    public abstract boolean isRemoved();

    /** Unlinks this removed segment from the list. */
    public abstract void cleanup();
}
