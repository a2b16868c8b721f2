package com.telnolor;

/**
 * The outcome of a fetch: the composition, or the error.
 */
public final class FetchResult {
    /**
     * Each constructor sets one field and leaves the other null.
     */
    public final Object composition;
    public final Throwable error;

    public FetchResult(Object composition) {
        this.composition = composition;
        this.error = null;
    }

    public FetchResult(Throwable error) {
        this.composition = null;
        this.error = error;
    }
}
