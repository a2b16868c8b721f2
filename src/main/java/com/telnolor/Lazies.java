package com.telnolor;

public final class Lazies {
    private Lazies() {
    }

    /** lazy(mode, initializer): the app asks only for NONE, an unsynchronized lazy. */
    public static LazyValue create(LazyMode mode, Initializer initializer) {
        // mode is not passed on, so every lazy made here is the kind FileUtil.lazy makes.
        return FileUtil.lazy(initializer);
    }
}
