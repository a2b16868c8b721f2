package com.telnolor;

/** The background dispatchers of kotlinx (Dispatchers.getIO / getDefault). */
public final class Dispatchers {
    public static final CoroutineDispatcher IO = new CoroutineDispatcher(kotlinx.coroutines.Dispatchers.getIO());
    /**
     * IO, io and dispatcher are one instance, and DEFAULT and a are another, so identity checks
     * between these aliases hold.
     */
    public static final CoroutineDispatcher io = IO;
    public static final CoroutineDispatcher DEFAULT = new CoroutineDispatcher(kotlinx.coroutines.Dispatchers.getDefault());
    /** Config sync and purchase collection of the billing start-up. */
    public static final CoroutineDispatcher dispatcher = IO;
    public static final CoroutineDispatcher a = DEFAULT;

    private Dispatchers() {
    }
}
