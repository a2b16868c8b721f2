/*
 * Handler that adds nothing, and its work runs on the Looper given.
 */
package com.telnolor;

import android.os.Handler;
import android.os.Looper;

public class AdHandler extends Handler {
    public AdHandler(Looper looper) {
        super(looper);
    }
}
