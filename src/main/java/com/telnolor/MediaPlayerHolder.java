/*
 * Owns a lazily started worker thread and a Handler bound to its looper; prepare must run before
 * getHandler returns a usable handler.
 */
package com.telnolor;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * The video player's worker thread: messages 107 data source, 110 display, 111 surface.
 */
public final class MediaPlayerHolder {
    public HandlerThread thread;
    public Handler handler;

    public static void prepare(MediaPlayerHolder holder) {
        // Only the first call starts a thread; later calls keep the existing thread and handler.
        if (holder.thread == null) {
            holder.thread = new HandlerThread("MediaPlayerHolder");
            holder.thread.start();
            holder.handler = new Handler(holder.thread.getLooper());
        }
    }

    public static Handler getHandler(MediaPlayerHolder holder) {
        // Null until prepare has run.
        return holder.handler;
    }
}
