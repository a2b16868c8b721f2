package com.telnolor;

import android.os.Handler;
import android.os.Message;

/**
 * Main-thread handler of the Engine's notifier: message 1 recycles the resource it carries.
 */
public final class EngineCallback implements Handler.Callback {
    @Override
    public boolean handleMessage(Message message) {
        // Other message codes return false, so the Handler's own handleMessage runs for them.
        if (message.what != 1) {
            return false;
        }
        ((Resource) message.obj).recycle();
        return true;
    }
}
