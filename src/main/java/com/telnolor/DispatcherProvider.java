/*
 * Holds two shared dispatcher constants: defaultDispatcher is Dispatchers.DEFAULT and background
 * is Dispatchers.IO.
 */
package com.telnolor;

public final class DispatcherProvider {
    public static final BackgroundDispatcher defaultDispatcher = Dispatchers.DEFAULT;
    public static final BackgroundDispatcher background = Dispatchers.IO;

    private DispatcherProvider() {
    }
}
