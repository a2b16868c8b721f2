package com.telnolor;

/** The IO dispatcher the billing scope runs on. */
public final class SharedContext {
    /**
     * The IO dispatcher keeps blocking billing calls off the main thread.
     */
    public static final CoroutineDispatcher INSTANCE = Dispatchers.IO;

    private SharedContext() {
    }
}
