/*
 * Wraps the kotlinx main dispatcher once.
 */
package com.telnolor;

/** The Android main-looper dispatcher (kotlinx Dispatchers.getMain). */
public final class MainDispatchers {
    public static final MainDispatcher main = new MainDispatcher(kotlinx.coroutines.Dispatchers.getMain());
    /**
     * This field and dispatcher below alias main, so all three are the same object.
     */
    public static final MainDispatcher mainDispatcher = main;
    public static final MainDispatcher dispatcher = main;

    private MainDispatchers() {
    }
}
