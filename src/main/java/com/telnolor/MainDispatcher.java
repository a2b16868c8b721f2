package com.telnolor;

/** The main-looper dispatcher, with the one that runs at once when already on the main thread. */
public final class MainDispatcher extends CoroutineDispatcher {
    public final ImmediateDispatcher immediate;

    public MainDispatcher(kotlinx.coroutines.MainCoroutineDispatcher delegate) {
        super(delegate);
        // The immediate dispatcher is wrapped once here and reused.
        this.immediate = new CoroutineDispatcher(delegate.getImmediate());
    }
}
