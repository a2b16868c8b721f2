/*
 * Keeps one process-wide holder of the application Context, made on the first getInstance call and
 * reused afterwards.
 */
package com.telnolor;

import android.content.Context;

public final class AppContextSingleton {
    public static AppContextSingleton instance;
    /**
     * Assigned once, in the static initializer below.
     */
    public static final String DECODED_TEXT;
    public final Context appContext;

    static {
        StringDecoder.xorToString(new byte[]{}, new byte[]{});
        DECODED_TEXT = StringDecoder.xorToString(new byte[]{},
                new byte[]{});
        StringDecoder.xorToString(new byte[]{},
                new byte[]{});
        StringDecoder.xorToString(new byte[]{},
                new byte[]{});
        StringDecoder.xorToString(new byte[]{}, new byte[]{});
    }

    /**
     * The first caller's context decides the instance and later arguments are ignored; the static
     * synchronized method and the inner block lock the same class monitor.
     */
    public static synchronized AppContextSingleton getInstance(Context context) {
        AppContextSingleton appContextSingleton;
        synchronized (AppContextSingleton.class) {
            if (instance == null) {
                instance = new AppContextSingleton(context);
            }
            appContextSingleton = instance;
        }
        return appContextSingleton;
    }

    public AppContextSingleton(Context context) {
        // Keeping the application context rather than the given one means an Activity passed in is
        // not held by the singleton.
        this.appContext = context.getApplicationContext();
    }
}
