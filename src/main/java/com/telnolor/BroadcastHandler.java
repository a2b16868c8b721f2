package com.telnolor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Ad-measurement SDK receivers (0: HDMI audio plug, 2: screen on/off) registered by
 * ThrowableUtils.initialize; SDK internal, reports nothing.
 */
public final class BroadcastHandler extends BroadcastReceiver {
    public final int kind;

    public BroadcastHandler(int kind) {
        // kind is only stored; onReceive ignores every broadcast, whatever the kind.
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
