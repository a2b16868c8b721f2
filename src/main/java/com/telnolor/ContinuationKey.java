package com.telnolor;

/** Several small objects merged under one name; the kind says which one an instance is. */
public final class ContinuationKey implements LayerMarker {
    /** Key of the Delay element of a context. */
    public static final ContinuationKey KEY = new ContinuationKey(0);
    /** Value of a lazy that has not been computed yet. */
    public static final Object UNINITIALIZED = new Object();

    public final int kind;

    /** The shared instance (kind 0). */
    public static ContinuationKey getInstance() {
        return KEY;
    }

    public ContinuationKey(int kind) {
        this.kind = kind;
    }
}
