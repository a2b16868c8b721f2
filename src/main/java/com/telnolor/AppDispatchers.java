/*
 * Names the IO dispatcher as the worker dispatcher for background work.
 */
package com.telnolor;

public final class AppDispatchers {
    public static final DispatcherBase worker = Dispatchers.IO;

    private AppDispatchers() {
    }
}
