/*
 * Exposes the shared main dispatcher, the same instance as MainDispatchers.main.
 */
package com.telnolor;

public final class MainDispatcherProvider {
    public static final MainDispatcher main = MainDispatchers.main;

    private MainDispatcherProvider() {
    }
}
